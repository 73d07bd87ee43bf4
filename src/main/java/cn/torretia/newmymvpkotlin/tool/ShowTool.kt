/*
 * Posts toasts through the main looper so any thread may call them, and writes debug logs under
 * one fixed tag.
 */
package cn.torretia.newmymvpkotlin.tool

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import cn.torretia.newmymvpkotlin.base.AppClient

/**
 * Shows msg as a short toast, from any thread.
 */
fun showToast(msg: String) {
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(AppClient.appContext, msg, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Without JvmName this extension would compile to the same static showToast(String) signature as
 * the function above.
 */
@JvmName("showToastOf")
fun String.showToast() = showToast(this)

fun showLog(msg: String) {
    Log.d("newmymvpkotlin", msg)
}

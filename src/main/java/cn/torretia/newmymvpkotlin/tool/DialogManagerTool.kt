/*
 * Keeps at most one loading dialog: opening a new one closes the previous one first.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.ProgressDialog
import android.content.Context

/**
 * One shared loading dialog; dismissing when none is open does nothing.
 */
object DialogManagerTool {
    private var loadingDialog: ProgressDialog? = null

    fun openLoadingDialog(context: Context, message: String) {
        dismissLoadingDialog()
        loadingDialog = ProgressDialog(context).apply {
            setMessage(message)
            setCancelable(false)
            show()
        }
    }

    fun dismissLoadingDialog() {
        // Dismisses only a dialog that is still showing, and clears the reference either way.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
    }
}

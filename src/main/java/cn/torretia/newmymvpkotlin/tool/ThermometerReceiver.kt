/*
 * Turns a broadcast temperature extra, stored in tenths, into degrees for its callback.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.torretia.newmymvpkotlin.myinterface.DataCall

class ThermometerReceiver(private val dataCall: DataCall<Double>) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val temperature = intent?.getIntExtra("temperature", 0)
        temperature?.let {
            // 365 is posted as 36.5. A missing extra posts 0.0, and a null intent posts nothing.
            dataCall.postData(temperature.toDouble() / 10)
        }
    }
}

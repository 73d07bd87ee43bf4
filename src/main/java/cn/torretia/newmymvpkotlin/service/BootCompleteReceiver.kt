/*
 * On receiving a broadcast, starts JobHandlerService with startService and starts AppClockService
 * and BaseClockReceiver as foreground services on Android O and later, since both call
 * startForeground in onStartCommand. The intent's action is not checked, so any broadcast
 * delivered here triggers the same three starts.
 */
package cn.torretia.newmymvpkotlin.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import cn.torretia.newmymvpkotlin.base.AppClient

class BootCompleteReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        AppClient.getAppContext().startService(Intent(AppClient.getAppContext(), JobHandlerService::class.java))
        val clockServiceIntent=Intent(AppClient.getAppContext(), AppClockService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppClient.getAppContext().startForegroundService(clockServiceIntent)
        }else{
            AppClient.getAppContext().startService(clockServiceIntent)
        }
        val clockReceiverIntent=Intent(AppClient.getAppContext(), BaseClockReceiver::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppClient.getAppContext().startForegroundService(clockReceiverIntent)
        }else{
            AppClient.getAppContext().startService(clockReceiverIntent)
        }

    }
}

/*
 * Counterpart foreground service to AppClockService. It does no alarm work and only keeps itself
 * in the foreground with notification id 124 on channel 124. When destroyed it starts
 * JobHandlerService and AppClockService, and AppClockService's own onDestroy starts this service
 * again, so stopping either one restarts the other.
 */
package cn.torretia.newmymvpkotlin.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient

class BaseClockReceiver : Service(){




    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {



        val notification = getNullNotification();


        // Runs on every start command, not only the first. Posting again under the same id 124
        // replaces the notification instead of adding a second one, and setOnlyAlertOnce keeps the
        // repeats silent.
        startForeground(124, notification)

        return super.onStartCommand(intent, flags, startId)
    }
    /**
     * Same steps as AppClockService's builder but with id and channel 124, so the notifications of
     * the two services do not replace each other.
     */
    private fun getNullNotification(): Notification {
        var channel: NotificationChannel? = null
        //Android O 以上的通知栏行为
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel =
                NotificationChannel(
                    "124",
                    "channel_name",
                    NotificationManager.IMPORTANCE_HIGH)
        }
        val builder = Notification.Builder(
            AppClient.getAppContext()
        )
        builder.setSmallIcon(R.mipmap.ic_logo) //设置图标
            .setContentTitle("")//设置标题
            .setContentText("")//消息内容
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("124")
        }
        builder.setWhen(System.currentTimeMillis()) //发送时间
            .setOnlyAlertOnce(true)  //设置只提示一次
        val notification: Notification = builder.build() //获取构建好的Notification
        //进行通知的发送
        val notificationManager =
            AppClient.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(channel!!)
        }
        notificationManager.notify(124, notification)
        return notification
    }
    override fun onDestroy() {
        AppClient.getAppContext().startService(Intent(AppClient.getAppContext(), JobHandlerService::class.java))
        val clockServiceIntent=Intent(AppClient.getAppContext(), AppClockService::class.java)
        // startForegroundService is used from O on because AppClockService calls startForeground
        // in onStartCommand. Older versions have no such requirement and use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppClient.getAppContext().startForegroundService(clockServiceIntent)
        }else{
            AppClient.getAppContext().startService(clockServiceIntent)
        }
        super.onDestroy()
    }
    override fun onBind(intent: Intent?): IBinder?
    {
        return null
    }

}

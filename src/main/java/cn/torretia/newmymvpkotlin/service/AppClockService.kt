/*
 * Keeps the app's clock and voice alarms scheduled from a started service. Creating the service
 * rebuilds both alarm sets through ClockSetTool and VoiceSetTool. Each start command posts a blank
 * notification and moves the service to the foreground under id 128. Destroying it starts
 * JobHandlerService and BaseClockReceiver, and BaseClockReceiver starts this service again from
 * its own onDestroy, so each of the two services brings the other back.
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

class AppClockService : Service(){




    /**
     * Runs once per instance, so the alarms are rebuilt each time the service is recreated, for
     * example after BaseClockReceiver or JobHandlerService starts it again.
     */
    override fun onCreate() {
        super.onCreate()
        ClockSetTool.setClockAlarmManager()
        VoiceSetTool.setVoiceAlarmManager()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {



        val notification = getNullNotification();


        // On Android O and later, a service started through startForegroundService must call
        // startForeground promptly. Id 128 matches the id that getNullNotification has just posted
        // under, so that notification becomes the foreground one.
        startForeground(128, notification)

        return super.onStartCommand(intent, flags, startId)
    }
    override fun onDestroy() {
        AppClient.getAppContext().startService(Intent(AppClient.getAppContext(), JobHandlerService::class.java))
        val clockReceiverIntent= Intent(AppClient.getAppContext(), BaseClockReceiver::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppClient.getAppContext().startForegroundService(clockReceiverIntent)
        }else{
            AppClient.getAppContext().startService(clockReceiverIntent)
        }
        super.onDestroy()
    }

    /**
     * Both O checks test the same condition, so channel is non-null whenever the !! below runs.
     * The channel is created before notify so that channel id 128 exists when the notification is
     * posted.
     */
    private fun getNullNotification(): Notification {


        var channel: NotificationChannel? = null
        //Android O 以上的通知栏行为
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel =
                NotificationChannel(
                    "128",
                    "channel_name1",
                    NotificationManager.IMPORTANCE_HIGH)
        }
        val builder = Notification.Builder(
            AppClient.getAppContext()
        )
        builder.setSmallIcon(R.mipmap.ic_logo) //设置图标
            .setContentTitle("")//设置标题
            .setContentText("")//消息内容
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("128")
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
        notificationManager.notify(128, notification)
        return notification
    }
    override fun onBind(intent: Intent?): IBinder?
    {
        return null
    }
}

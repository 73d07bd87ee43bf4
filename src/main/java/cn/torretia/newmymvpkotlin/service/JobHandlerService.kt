/*
 * Job service that keeps AppClockService and BaseClockReceiver running. Creating it starts both,
 * as foreground services on O and later. Each start command schedules a persisted periodic job
 * that points back to this class. When the system stops that job, onStopJob starts both services
 * again if either one is missing from the running-service list.
 */
package cn.torretia.newmymvpkotlin.service

import android.app.ActivityManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import cn.torretia.newmymvpkotlin.base.AppClient

class JobHandlerService : JobService() {


    private lateinit var mJobScheduler: JobScheduler
    /**
     * 任务停止回调
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        // If either service is missing, both are started; a service that is already running just
        // receives another onStartCommand and re-posts its notification.
        if (!isServiceRunning(
                this,
                AppClockService::class.java.name
            ) || !isServiceRunning(
                this,
                BaseClockReceiver::class.java.name
            )
        )
        {
            startService(Intent(this, AppClockService::class.java))
            startService(Intent(this, BaseClockReceiver::class.java))
        }

        // Returning false asks the scheduler not to retry this stopped run.
        return false
    }

    /**
     * 任务启动回调
     */
    override fun onStartJob(params: JobParameters?): Boolean {


        // Returning false tells the scheduler that no work continues elsewhere, so the run ends as
        // soon as it starts.
        return false
    }

    override fun onCreate() {
        super.onCreate()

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

    /**
     * 任务创建调用
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mJobScheduler = (getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
        // The job id is startId + 1. startId begins at 1 for each new instance, so the first
        // command after recreation schedules id 2 again, which replaces that job instead of adding
        // another.
        val builder = JobInfo.Builder(
            startId + 1,
            ComponentName(packageName, JobHandlerService::class.java.name)
        )
        builder.setPeriodic(5L * 1000);
        builder.setRequiresCharging(true) //当插入充电器，执行该任务
        builder.setPersisted(true) //任务即使设备重启也依然存在
        builder.setRequiresDeviceIdle(true) //设备空闲时，执行该任务
        mJobScheduler.schedule(builder.build())

        return super.onStartCommand(intent, flags, startId)
    }


    /**
     * Compares each running service's class name with the given text and returns true if any
     * matches.
     */
    private fun isServiceRunning(
        context: Context,
        ServiceName: String?
    ): Boolean {
        val myManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningService = myManager
            .getRunningServices(Int.MAX_VALUE)
        var isRunning = false
        // The loop does not stop at the first match. On Android O and later, getRunningServices
        // lists only the caller's own services, which still covers the two checked here.
        for (serviceInfo in runningService) {
            if (serviceInfo.service.className == ServiceName) {
                isRunning = true
            }
        }
        return isRunning
    }
}

/*
 * Checks the keep-alive chain: the application's start queues JobHandlerService, the boot
 * broadcast adds AppClockService and BaseClockReceiver, and the job service's start command starts
 * those two. AppClockService then schedules one alarm per stored entry, and each of the two
 * services starts the job service and the other one when destroyed. Service starts are read from
 * the application's queue, which started() drains.
 */
package cn.torretia.newmymvpkotlin

import android.app.AlarmManager
import android.app.job.JobScheduler
import android.content.Intent
import cn.torretia.newmymvpkotlin.activity.PreviewClockActivity
import cn.torretia.newmymvpkotlin.data.publicdata.AddVoiceBean
import cn.torretia.newmymvpkotlin.data.publicdata.ClockBean
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.service.AppClockService
import cn.torretia.newmymvpkotlin.service.BaseClockReceiver
import cn.torretia.newmymvpkotlin.service.JobHandlerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * J34: the boot broadcast and the app's launch start the keep-alive services, and AppClockService
 * schedules every open alarm and voice entry.
 */
class BootTest : AppTest() {
    /**
     * The expected trigger times come from the clock, so the test starts early enough in a minute
     * that they cannot move while it runs.
     */
    override val readsClock = true

    /**
     * The sequence ends at the first null, so each call returns only the services started since
     * the last call, in order.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedService?.component?.className }.toList()

    @Test
    fun bootStartsServicesThatRescheduleOpenAlarms() {
        assertEquals(listOf(JobHandlerService::class.java.name), started())
        UserDBHelper.userDBHelper.insertClock(ClockBean(1, 6, 0, "仅一次", "起床", "响铃", "默认铃声", "关闭", "", true))
        UserDBHelper.userDBHelper.insertAddVoice(AddVoiceBean(2, 7, 0, 0, "仅一次", "true", "true", "true", "true", true))

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        val both = listOf(AppClockService::class.java.name, BaseClockReceiver::class.java.name)
        assertEquals(listOf(JobHandlerService::class.java.name) + both, started())
        Robolectric.buildService(JobHandlerService::class.java).create().startCommand(0, 1)
        assertEquals(both, started())
        // Exactly one job is pending, and it is a periodic one that runs JobHandlerService.
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(JobHandlerService::class.java.name, job.service.className)
        assertTrue(job.isPeriodic)

        val service = Robolectric.buildService(AppClockService::class.java).create().startCommand(0, 1)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Compared as a set, so the order of scheduling does not matter; each alarm's intent opens
        // the preview screen for its kind at that entry's next time.
        assertEquals(setOf(PreviewClockActivity::class.java.name to once(6, 0), PreviewVoiceActivity::class.java.name to once(7, 0)),
            alarms.map { shadowOf(it.operation).savedIntent.component!!.className to it.triggerAtTime }.toSet())
        // The notification ids tell the two foreground services apart.
        assertEquals(128, shadowOf(service.get()).lastForegroundNotificationId)
        val partner = Robolectric.buildService(BaseClockReceiver::class.java).create().startCommand(0, 1)
        assertEquals(124, shadowOf(partner.get()).lastForegroundNotificationId)

        // Each service, when destroyed, starts the job service and its partner, so stopping one
        // brings the other back.
        service.destroy()
        assertEquals(listOf(JobHandlerService::class.java.name, BaseClockReceiver::class.java.name), started())
        partner.destroy()
        assertEquals(listOf(JobHandlerService::class.java.name, AppClockService::class.java.name), started())
    }
}

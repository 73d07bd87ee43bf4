/*
 * Checks alarm creation, scheduling, ringing, snoozing and the permission helper against the real
 * clock. The top-level helpers compute expected trigger times: at gives a given hour and minute a
 * number of days from today, once picks today or tomorrow for a one-time alarm, and weekday gives
 * the repeat-list label of a day. Tests store ClockBean rows through UserDBHelper, let
 * ClockSetTool or the UI schedule them, read back the shadow AlarmManager's scheduled alarms and
 * fire them into PreviewClockActivity. The database starts with three alarms (08:30, 12:30,
 * 17:25), so tests count new ones above three and expect three again after deleting.
 */
package cn.torretia.newmymvpkotlin

import android.app.AlarmManager
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.AddClockActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.PreviewClockActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.data.publicdata.ClockBean
import cn.torretia.newmymvpkotlin.dialog.ClockAdDialog
import cn.torretia.newmymvpkotlin.dialog.ClockEditDialog
import cn.torretia.newmymvpkotlin.dialog.InputDialog
import cn.torretia.newmymvpkotlin.dialog.MusicChooseDialog
import cn.torretia.newmymvpkotlin.dialog.PermissionsDialog
import cn.torretia.newmymvpkotlin.dialog.SnoozeSetDialog
import cn.torretia.newmymvpkotlin.dialog.ToastTypeDialog
import cn.torretia.newmymvpkotlin.dialog.WeekDialog
import cn.torretia.newmymvpkotlin.fragment.ClockFragment
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.service.ClockSetTool
import cn.torretia.newmymvpkotlin.tool.GetAllPermissionsTool
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.os.PowerManager
import android.os.Looper
import android.os.Vibrator
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The cast is unchecked: a dialog of another class fails with ClassCastException where the result
 * is used as T, not here.
 */
@Suppress("UNCHECKED_CAST")
fun <T> dialog(): T = ShadowDialog.getLatestDialog() as T

/** h:m on the day `days` from today, in ms. */
fun at(days: Int, h: Int, m: Int): Long = Calendar.getInstance().apply {
    // Adding to DAY_OF_YEAR rolls into the next month or year; seconds and milliseconds are
    // zeroed, so at(1, 6, 15) is tomorrow at exactly 06:15:00.000.
    add(Calendar.DAY_OF_YEAR, days); set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m)
    set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** The next h:m, today while its minute is still ahead, else tomorrow. */
fun once(h: Int, m: Int): Long = Calendar.getInstance().let {
    // Both sides are truncated to the minute, so the current minute counts as passed: at 08:29
    // once(8, 30) is today, at 08:30 it is tomorrow.
    if (at(0, h, m) > at(0, it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE))) at(0, h, m) else at(1, h, m)
}

/** WeekDialog's label of the day `days` from today. */
fun weekday(days: Int): String = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")[
    Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.get(Calendar.DAY_OF_WEEK) - 1]

/**
 * J8 alarm list and editing, J9 ringing and snooze, J33 the permission helper.
 */
class AlarmTest : AppTest() {
    override val readsClock = true

    /**
     * Only the alarms currently scheduled in the shadow AlarmManager; cancelled ones drop out of
     * this list.
     */
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /**
     * Index 2 selects the clock tab; idle lets ClockFragment attach before it is looked up.
     */
    private fun clockTab(): ClockFragment {
        val main = launch(MainActivity::class.java)
        main.binding.tabLayout.getTabAt(2)!!.select()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<ClockFragment>().single()
    }

    /**
     * Takes an id one above the highest stored id so it never collides with the seeded rows, and
     * stores the bean before returning it.
     */
    private fun clock(week: String, h: Int, m: Int, open: Boolean = true, snooze: String = "10分钟") =
        ClockBean(UserDBHelper.userDBHelper.getUserClockList().maxOf { it.id } + 1, h, m, week, "起床", "响铃及震动", "默认铃声", snooze, "", open)
            .also { UserDBHelper.userDBHelper.insertClock(it) }

    /**
     * Ticks row i of a dialog list by clicking its cbIsChoose checkbox.
     */
    private fun check(rv: RecyclerView, i: Int) = row(rv, i).findViewById<CheckBox>(R.id.cbIsChoose).performClick()

    @Test
    fun alarmAddedFromClockTabIsStoredListedAndScheduled() {
        // With status "2" saving goes straight to PermissionsDialog;
        // saveWithoutVipGoesThroughTheAdOrToVip shows the ClockAdDialog path without it.
        AppClient.userData.status = "2"
        val tab = clockTab()
        assertEquals(listOf("08:30", "12:30", "17:25"), ClockFragment.dataList.map { "%02d:%02d".format(it.hour, it.minutes) })
        tab.binding.ivClockAdd.performClick()
        val add = launch(AddClockActivity::class.java, nextStarted())
        pick(add.binding.llHour, 7)
        pick(add.binding.llMinute, 5)
        val rows = add.binding.rvConfigList
        row(rows, 0).performClick()
        // Rows 3 and 1 are ticked in that order, and the label lists days in click order, giving
        // "星期三,星期一".
        dialog<WeekDialog>().apply { check(binding.rvWeekList, 3); check(binding.rvWeekList, 1); binding.llChoose.tvOk.performClick() }
        row(rows, 1).performClick()
        dialog<InputDialog>().apply {
            // A blank name is rejected with a toast and the dialog stays open until a name is
            // entered.
            binding.llChoose.tvOk.performClick()
            idle()
            assertEquals("请输入闹钟名称哦", ShadowToast.getTextOfLatestToast())
            assertTrue(isShowing)
            binding.edInputName.setText("起床")
            binding.llChoose.tvOk.performClick()
        }
        row(rows, 2).performClick()
        dialog<ToastTypeDialog>().binding.rb1.performClick()
        // MusicChooseDialog reads its choices from this preference as newline-separated names, so
        // row 1 is 海浪.
        AppClient.sharedPf.setDataString("MusicChooseDialog", "晨光\n海浪")
        row(rows, 3).performClick()
        dialog<MusicChooseDialog>().apply { check(binding.rvMusicList, 1); binding.llChoose.tvOk.performClick() }
        row(rows, 4).performClick()
        // Row 2 of the snooze list is 10分钟.
        dialog<SnoozeSetDialog>().apply { check(binding.rvSnoozeList, 2); binding.llChoose.tvOk.performClick() }
        idle()
        assertEquals(listOf("星期三,星期一", "起床", "响铃", "海浪", "10分钟"),
            (0 until 5).map { row(rows, it).findViewById<android.widget.TextView>(R.id.itemContent).text.toString() })

        add.binding.tvAddOk.performClick()
        // Permissions are not granted in this test, so PermissionsDialog appears and tvOk lets the
        // save go on.
        dialog<PermissionsDialog>().binding.llChoose.tvOk.performClick()
        assertTrue(add.isFinishing)
        val saved = UserDBHelper.userDBHelper.getUserClockList().single { it.clockName == "起床" }
        assertEquals(listOf(7, 5, "星期三,星期一", "响铃", "海浪", "10分钟", true),
            listOf(saved.hour, saved.minutes, saved.week, saved.clockType, saved.clockMusic, saved.snoozeTime, saved.isOpen))
        idle()
        assertEquals(saved, ClockFragment.dataList.last())
        assertTrue(texts(row(tab.binding.rvClockList, 3)).containsAll(listOf("07:05", "星期三,星期一")))
        // Only the new alarm is scheduled; its PendingIntent opens PreviewClockActivity with the
        // bean as JSON in the data extra.
        val alarm = alarms().single()
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(PreviewClockActivity::class.java.name, fired.component!!.className)
        assertTrue(fired.getStringExtra("data")!!.contains("\"clockName\":\"起床\""))
        // Expected trigger: today at 07:05 if today is Monday or Wednesday and that minute is
        // still ahead, else the first following day that is either. Example: on Monday at 08:00,
        // day 1 is Tuesday and day 2 Wednesday, so at(2, 7, 5).
        val days = (1..7).first { weekday(it) == "星期一" || weekday(it) == "星期三" }
        val today = weekday(0) in listOf("星期一", "星期三") && once(7, 5) == at(0, 7, 5)
        assertEquals(if (today) at(0, 7, 5) else at(days, 7, 5), alarm.triggerAtTime)
    }

    @Test
    fun saveWithoutVipGoesThroughTheAdOrToVip() {
        val add = launch(AddClockActivity::class.java)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // Counts alarms stored above the three seeded ones.
        fun saved() = UserDBHelper.userDBHelper.getUserClockList().size - 3
        add.binding.tvAddOk.performClick()
        dialog<ClockAdDialog>().binding.tvOk.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        add.binding.tvAddOk.performClick()
        dialog<ClockAdDialog>().binding.imgClose.performClick()
        assertEquals(0, saved())
        assertFalse(add.isFinishing)

        AdvertDataType.advertList = listOf(AdvertData(advert_location = "Lock", advert_param_0 = "app", advert_param_1 = "lock"))
        add.binding.tvAddOk.performClick()
        val ad = dialog<ClockAdDialog>()
        ad.binding.tvAd.performClick()
        idle()
        assertEquals(0, saved())
        assertTrue(waitFor { saved() == 1 })
        assertFalse(ad.isShowing)
        assertTrue(add.isFinishing)
        // The alarm saved through the ad path is stored with the name 关闭.
        assertEquals("关闭", UserDBHelper.userDBHelper.getUserClockList().last().clockName)
    }

    @Test
    fun nextAlarmTimeFollowsRepeatRules() {
        // Each case pairs a stored alarm with its expected trigger time. A one-time 00:00 alarm
        // has always passed today, so tomorrow; a weekly alarm on today's weekday at 00:00 waits
        // seven days; days 3 and 1 at 06:15 take the nearer, tomorrow; a closed alarm gets no
        // alarm, so null.
        val cases = listOf(
            clock("仅一次", 0, 0) to at(1, 0, 0),
            clock("仅一次", 23, 59) to once(23, 59),
            clock(weekday(0), 0, 0) to at(7, 0, 0),
            clock("${weekday(3)},${weekday(1)}", 6, 15) to at(1, 6, 15),
            clock(weekday(2), 12, 0, open = false) to null,
        )
        ClockSetTool.setClockAlarmManager()
        // Alarms are matched to beans by the id decoded from each PendingIntent's data extra.
        val times = alarms().associate { idOf(it) to it.triggerAtTime }
        // The week label is the failure message, naming the case that went wrong.
        for ((bean, time) in cases) assertEquals(bean.week, time, times[bean.id])
    }

    @Test
    fun rowsSwitchEditPreviewAndDelete() {
        val bean = clock(weekday(1), 9, 0, open = false)
        val tab = clockTab()
        val list = tab.binding.rvClockList
        // New alarms are appended, so the last row is the one added by this test.
        fun last() = row(list, list.adapter!!.itemCount - 1)
        last().findViewById<CheckBox>(R.id.cbDelete).performClick()
        assertTrue(UserDBHelper.userDBHelper.getUserClockList().last().isOpen)
        assertEquals(at(1, 9, 0), alarms().single().triggerAtTime)

        last().findViewById<View>(R.id.llEdit).performClick()
        dialog<ClockEditDialog>().binding.tvEdinPut.performClick()
        val edit = launch(AddClockActivity::class.java, nextStarted())
        assertEquals(listOf(9, 0), listOf(edit.binding.llHour.value, edit.binding.llMinute.value))
        pick(edit.binding.llHour, 10)
        AppClient.userData.status = "2"
        edit.binding.tvAddOk.performClick()
        // Declining in PermissionsDialog with tvBreak still saves the edit, as the next assertions
        // expect.
        dialog<PermissionsDialog>().binding.llChoose.tvBreak.performClick()
        idle()
        assertEquals("${bean.id} 10", UserDBHelper.userDBHelper.getUserClockList().last().let { "${it.id} ${it.hour}" })
        assertEquals(at(1, 10, 0), alarms().single().triggerAtTime)

        last().findViewById<View>(R.id.ivEdit).performClick()
        dialog<ClockEditDialog>().binding.tvPreview.performClick()
        val preview = nextStarted()!!
        assertEquals(PreviewClockActivity::class.java.name, preview.component!!.className)

        last().findViewById<CheckBox>(R.id.cbDelete).performClick()
        assertFalse(UserDBHelper.userDBHelper.getUserClockList().last().isOpen)
        assertTrue(alarms().isEmpty())

        last().findViewById<View>(R.id.llEdit).performClick()
        dialog<ClockEditDialog>().binding.tvDelete.performClick()
        assertEquals(3, UserDBHelper.userDBHelper.getUserClockList().size)
        assertEquals(3, list.adapter!!.itemCount)
    }

    /** Fires an alarm, the one scheduled unless told, and opens the screen that its PendingIntent starts. */
    private fun ring(alarm: ShadowAlarmManager.ScheduledAlarm = alarms().single()): ActivityController<PreviewClockActivity> {
        shadowOf(app.getSystemService(AlarmManager::class.java)).fireAlarm(alarm)
        return Robolectric.buildActivity(PreviewClockActivity::class.java, nextStarted()).setup()
    }

    /**
     * Decodes the data extra's JSON back into a ClockBean with Gson to learn which stored alarm an
     * entry belongs to.
     */
    private fun idOf(alarm: ShadowAlarmManager.ScheduledAlarm) =
        Gson().fromJson(shadowOf(alarm.operation).savedIntent.getStringExtra("data"), ClockBean::class.java).id

    @Test
    fun oneTimeAlarmRingsSnoozesAndIsStoredOff() {
        val bean = clock("仅一次", 0, 0)
        ClockSetTool.setClockAlarmManager()
        val ringing = ring()
        val screen = ringing.get()
        val now = System.currentTimeMillis()
        assertEquals(SimpleDateFormat("HH:mm").format(now), screen.binding.tvTime.text.toString())
        // The date is formatted as month and day followed by a space and the weekday label.
        assertEquals(SimpleDateFormat("MM月dd日 ").format(now) + weekday(0), screen.binding.tvDayWeek.text.toString())
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(wakeLock.isHeld)
        assertEquals(listOf(bean.id, false), UserDBHelper.userDBHelper.getUserClockList().last().let { listOf(it.id, it.isOpen) })

        assertEquals(View.VISIBLE, screen.binding.tvBreak.visibility)
        screen.binding.tvBreak.performClick()
        assertTrue(screen.isFinishing)
        val snooze = alarms().single()
        // now is read after ringing, so a 5000 ms tolerance absorbs the gap between scheduling and
        // reading the clock.
        assertTrue(Math.abs(snooze.triggerAtTime - (now + 10 * 60000)) < 5000)
        assertEquals(bean.id, idOf(snooze))
        ringing.destroy()
        assertFalse(vibrator.isVibrating)
        assertFalse(wakeLock.isHeld)
    }

    @Test
    fun snoozeKeepsEveryOtherAlarm() {
        val other = clock(weekday(2), 23, 58)
        val bean = clock(weekday(1), 7, 10)
        ClockSetTool.setClockAlarmManager()
        ring(alarms().single { idOf(it) == bean.id }).get().binding.tvBreak.performClick()
        val now = System.currentTimeMillis()
        val scheduled = alarms().map { idOf(it) to it.triggerAtTime }.sortedBy { it.second }
        // Sorting by time puts the snooze first: it lands at most ten minutes past midnight
        // tomorrow, before 07:10 tomorrow.
        assertEquals(listOf(bean.id, bean.id, other.id), scheduled.map { it.first })
        assertTrue(Math.abs(scheduled[0].second - (now + 10 * 60000)) < 5000)
        assertEquals(listOf(at(1, 7, 10), at(2, 23, 58)), scheduled.drop(1).map { it.second })
    }

    @Test
    fun previewChangesNoStoredAlarm() {
        clock("仅一次", 8, 30)
        ClockSetTool.setClockAlarmManager()
        val stored = UserDBHelper.userDBHelper.getUserClockList()
        val tab = clockTab()
        val list = tab.binding.rvClockList
        row(list, list.adapter!!.itemCount - 1).findViewById<View>(R.id.ivEdit).performClick()
        dialog<ClockEditDialog>().binding.tvPreview.performClick()
        launch(PreviewClockActivity::class.java, started(PreviewClockActivity::class.java))
        tab.binding.ivClockAdd.performClick()
        launch(AddClockActivity::class.java, nextStarted()).binding.tvPreview.performClick()
        launch(PreviewClockActivity::class.java, started(PreviewClockActivity::class.java))
        assertEquals(stored, UserDBHelper.userDBHelper.getUserClockList())
        assertEquals(once(8, 30), alarms().single().triggerAtTime)
    }

    @Test
    fun weeklyAlarmRingsAndIsRescheduled() {
        val bean = clock(weekday(1), 6, 15, snooze = "关闭").apply { clockType = "响铃" }
        UserDBHelper.userDBHelper.insertClock(bean)
        ClockSetTool.setClockAlarmManager()
        val ringing = ring()
        val screen = ringing.get()
        assertFalse(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        assertEquals(View.INVISIBLE, screen.binding.tvBreak.visibility)
        assertTrue(UserDBHelper.userDBHelper.getUserClockList().last().isOpen)
        assertEquals(at(1, 6, 15), alarms().single().triggerAtTime)
        // Dismissed after the wake lock's ten minutes have run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        // Dismissing with tvOkOff finishes the screen, and destroying it leaves no wake lock held.
        screen.binding.tvOkOff.performClick()
        assertTrue(screen.isFinishing)
        ringing.destroy()
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun permissionHelperOpensTheSettingsScreens() {
        clockTab().binding.tvQx.performClick()
        val permissions = dialog<PermissionsDialog>()
        val rows = permissions.binding.rvQxList
        assertEquals(listOf("去检查", "悬浮窗、后台弹窗\n后台弹出界面", "去检查", "忽略省电优化", "去检查", "自启动"),
            (0 until 3).flatMap { texts(row(rows, it)) })
        val actions = (0 until 3).map {
            row(rows, it).findViewById<View>(R.id.tvItemGo).performClick()
            nextStarted()!!.let { i -> i.action to i.data.toString() }
        }
        val pkg = "package:" + app.packageName
        assertEquals(listOf(Settings.ACTION_MANAGE_OVERLAY_PERMISSION to pkg,
            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS to pkg,
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS to pkg), actions)

        // Once overlay and battery permissions are granted, a new dialog's second row reads 已开启,
        // and isOpenDialog calls back with true without showing another dialog, so the latest
        // dialog is still granted.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val granted = PermissionsDialog(app).apply { show() }
        assertEquals(listOf("去检查", "已开启", "去检查"), (0 until 3).map { texts(row(granted.binding.rvQxList, it))[0] })
        var passed = false
        GetAllPermissionsTool.isOpenDialog(app, TFInterfaceCustom { passed = it })
        assertTrue(passed)
        assertEquals(granted, ShadowDialog.getLatestDialog())
    }
}

/*
 * Exercises the timer, stopwatch and pomodoro screens opened from the widget tab, and TimerTool
 * directly. Real time passes while waitFor polls. Each test starts a count, waits until the
 * display reaches a value one or two seconds later, then pauses, resets or ends the count and
 * checks the display and icons. The pomodoro tests read the private fields userInfoFocusOn and
 * userTimeS1 by reflection. They use these to check the session record and that counting stops
 * with the screen, and they shift the session start time to force a catch-up on resume.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import cn.torretia.newmymvpkotlin.activity.StopWatchActivity
import cn.torretia.newmymvpkotlin.activity.TimerActivity
import cn.torretia.newmymvpkotlin.activity.TomatoActivity
import cn.torretia.newmymvpkotlin.data.publicdata.UserInfoFocusOn
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.TimerTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * J11 the timer, J12 the stopwatch, J15 the pomodoro. Their timers run in real time.
 */
class TimerToolsTest : WidgetTabTest() {
    override val readsClock = true

    /**
     * Returns the resource id the ImageView's drawable was created from. The cast fails for any
     * other view type.
     */
    private fun icon(view: View) = shadowOf((view as android.widget.ImageView).drawable).createdFromResId

    @Test
    fun timerCountsDownThePickedTime() {
        val timer = open(home().binding.ivTimer, TimerActivity::class.java)
        val b = timer.binding
        pick(b.rvMinutesList, 1)
        pick(b.rvSecondsList, 1)
        b.llTimer.ivStartTimer.performClick()
        idle()
        // Picking 1 minute and 1 second shows "0:1:1": hours, minutes and seconds without zero
        // padding.
        assertEquals("0:1:1", b.tvUserTimer.text)
        // The start button shows icon_zt while counting and icon_byf once paused.
        assertEquals(R.mipmap.icon_zt, icon(b.llTimer.ivStartTimer))
        assertTrue(waitFor(3000) { b.tvUserTimer.text == "0:1:0" })

        b.llTimer.ivStartTimer.performClick()
        assertEquals(R.mipmap.icon_byf, icon(b.llTimer.ivStartTimer))
        // ivCz resets the count to 0:0:0.
        b.llTimer.ivCz.performClick()
        idle()
        assertEquals("0:0:0", b.tvUserTimer.text)
    }

    @Test
    fun timerToolBorrowsFromLargerUnitsEndsAtZeroAndStartsAgainAfterAReset() {
        val shown = mutableListOf<String>()
        // Records every string the tool reports through DataCallCustom, in order.
        val tool = TimerTool(DataCallCustom { shown.add(it) })
        tool.setData(1, 0, 0)
        assertTrue(waitFor(3000) { shown.size >= 2 })
        // Counting down from one hour borrows from the larger units: 1:0:0 is followed by 0:59:59.
        assertEquals(listOf("1:0:0", "0:59:59"), shown.take(2))

        // Paused, resumed and reset: the next start counts again.
        tool.start(false)
        tool.start(true)
        tool.clear()
        idle()
        assertFalse(tool.isAdd)
        shown.clear()
        tool.setData(0, 0, 1)
        assertTrue(waitFor(4000) { shown.size >= 3 })
        // Counting from 0:0:1 reports 0:0:0 and then an empty string at the end.
        assertEquals(listOf("0:0:1", "0:0:0", ""), shown.take(3))
        assertFalse(tool.isAdd)
    }

    @Test
    fun stopwatchCountsSecondsAsHoursMinutesSeconds() {
        val watch = open(home().binding.ivStopwatch, StopWatchActivity::class.java)
        val b = watch.binding
        // Five starts and stops within a second count no second.
        repeat(11) { Thread.sleep(30); b.llStopWatch.ivStartTimer.performClick() }
        assertTrue(waitFor(3500) { b.tvUserTimer.text == "0:0:2" })
        b.llStopWatch.ivStartTimer.performClick()
        // After the stop, 1.1 s passes with the display unchanged, which shows the count is
        // paused.
        Thread.sleep(1100)
        idle()
        assertEquals("0:0:2", b.tvUserTimer.text)
        b.llStopWatch.ivCz.performClick()
        idle()
        assertEquals("0:0:0", b.tvUserTimer.text)

        // Sets the private seconds counter to 3724, which is 1 h 2 min 4 s, so the next tick shows
        // 1:2:5.
        StopWatchActivity::class.java.getDeclaredField("timerUser").apply { isAccessible = true }.setLong(watch, 3724)
        b.llStopWatch.ivStartTimer.performClick()
        assertTrue(waitFor(2000) { b.tvUserTimer.text == "1:2:5" })
        // Stopped so that no count keeps running after the test.
        b.llStopWatch.ivStartTimer.performClick()
    }

    @Test
    fun pomodoroCountsDownTheChosenMinutesUntilStopped() {
        val tomato = open(home().binding.ivTomatoClock, TomatoActivity::class.java)
        val b = tomato.binding
        // The minute picker starts at 5.
        assertEquals(5, b.rvMinutesList.value)
        pick(b.rvMinutesList, 25)
        b.tvStartTime.performClick()
        assertEquals(listOf("结束", "剩余/秒"), listOf(b.tvStartTime.text, b.tvDanWei.text))
        assertEquals(View.INVISIBLE, b.rvMinutesList.visibility)
        // 25 minutes is 1500 s, so one second later the display shows 1499 remaining.
        assertTrue(waitFor(2500) { b.tvUserTime.text == "1499" })
        b.tvStartTime.performClick()
        assertEquals(listOf("开始", "分钟"), listOf(b.tvStartTime.text, b.tvDanWei.text))
        assertEquals(View.VISIBLE, b.rvMinutesList.visibility)
        // Ending the session clears the session record.
        assertNull(field(tomato, "userInfoFocusOn"))
    }

    @Test
    fun pomodoroStartedAgainAtOnceCountsOnceAndEndsWithTheScreen() {
        val controller = Robolectric.buildActivity(TomatoActivity::class.java).setup()
        val tomato = controller.get()
        val b = tomato.binding
        pick(b.rvMinutesList, 25)
        // Started, stopped and started again within a second: one second a second.
        repeat(3) { b.tvStartTime.performClick() }
        Thread.sleep(2500)
        idle()
        // After 2.5 s a single countdown sits at about 1497 or 1498. Two countdowns running
        // together would fall below 1496.
        assertTrue(b.tvUserTime.text.toString(), b.tvUserTime.text.toString().toInt() >= 1496)
        // Left mid-session: the second session is recorded as not complete, and the countdown stops.
        val session = field(tomato, "userInfoFocusOn") as UserInfoFocusOn
        controller.pause().stop().destroy()
        // The session is stored as not complete (0), with an end time set.
        assertEquals(listOf(0, true), listOf(session.isCompleteTimer, session.endTime > 0))
        val left = field(tomato, "userTimeS1")
        Thread.sleep(1500)
        // The remaining seconds stay the same 1.5 s after destroy.
        assertEquals(left, field(tomato, "userTimeS1"))
    }

    @Test
    fun pomodoroCatchesUpOnResumeAndEndsWhenTheTimeIsUsed() {
        val controller = Robolectric.buildActivity(TomatoActivity::class.java).setup()
        val tomato = controller.get()
        val b = tomato.binding
        b.tvStartTime.performClick()
        val session = field(tomato, "userInfoFocusOn") as UserInfoFocusOn
        // The default 5 minutes is recorded as 300 s in userRecord.
        assertEquals(300, session.userRecord)
        assertEquals(TimeStampTool.getTimeDateString(System.currentTimeMillis(), "yyyy-MM-dd"), session.day)

        // Moving the start 120 s earlier makes resume recompute the time left from the start: 300
        // - 120 - 1 = 179 after one tick.
        session.startTime -= 120_000
        controller.pause().resume()
        assertTrue(waitFor(2500) { b.tvUserTime.text == "179" })

        // A further 400 s puts elapsed time at 520 s, past 300, so resume ends the session.
        session.startTime -= 400_000
        controller.pause().resume()
        assertTrue(waitFor(2500) { b.tvStartTime.text == "开始" })
        assertEquals(View.VISIBLE, b.rvMinutesList.visibility)
        assertNull(field(tomato, "userInfoFocusOn"))
        b.tvStartTime.performClick()
        // A new session starts again from 300 s.
        assertTrue(waitFor(2500) { b.tvUserTime.text == "299" })
        assertEquals("结束", b.tvStartTime.text)
        assertEquals(300, (field(tomato, "userInfoFocusOn") as UserInfoFocusOn).userRecord)
        // Ends the session so no countdown runs past the test.
        b.tvStartTime.performClick()
    }
}

/*
 * Drives the time-source screen opened from the floating-clock tab and checks what each source row
 * shows, which source is stored as picked, and what the floating window receives. The first test
 * follows the whole path: tab click, started intent, refreshed rows, a row pick, offset steps, the
 * ahead/behind dialog, closing the screen and opening the overlay. The second serves its own time
 * server on loopback with fixed offsets, so measured delays and the shown clock can be checked as
 * numbers. The third runs with backendDown(), so rows keep preset delays and the colour boundary
 * can be checked. DateUtil's entity list and the SPUtils keys are shared state that later steps
 * and later launches read back.
 */
package cn.torretia.newmymvpkotlin

import android.graphics.Color
import android.view.View
import android.widget.TextView
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.TimeFromActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.fragment.FloatTimeFragment
import cn.torretia.newmymvpkotlin.tool.DateUtil
import cn.torretia.newmymvpkotlin.tool.SPUtils
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.net.InetSocketAddress
import java.time.LocalTime
import kotlin.math.abs

/**
 * J2: the time sources of the floating clock, refreshed from the backend stand-in's time servers,
 * the one picked, the delay colour band and the stored offset.
 */
class TimeSourceTest : AppTest() {
    /**
     * Colour expected for a delay from 0 to 150 ms inclusive; the third test expects 151 ms, and
     * any source that is ahead, to show orange.
     */
    private val blue = Color.parseColor("#2E58F5")
    private val orange = Color.parseColor("#FFA000")

    /**
     * The !! fails the test when the RecyclerView has not yet bound position i, so call this only
     * after the list has been laid out.
     */
    private fun TimeFromActivity.row(i: Int): View = binding.fromRecycle.findViewHolderForAdapterPosition(i)!!.itemView

    private fun View.delay(): TextView = findViewById(R.id.tv_delay)

    @Test
    fun pickedSourceAndOffsetReachTheFloatingClock() {
        // Sets status "2" before the screens open. VipTest checks that an unpaid order never
        // leaves the user with this value.
        AppClient.userData.status = "2"
        // Grants the overlay permission so that btnStartWatch can open the floating window at the
        // end of the test.
        ShadowSettings.setCanDrawOverlays(true)
        // Every source starts 999 ms ahead, so the refresh from the time servers shows.
        DateUtil.getTimeEntityList().forEach { it.timeDelay = -999 }
        val main = launch(MainActivity::class.java)
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<FloatTimeFragment>().single()
        fragment.binding.itemTimeSource.performClick()
        val intent = nextStarted()!!
        assertEquals(TimeFromActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(TimeFromActivity::class.java, intent).setup()
        val screen = controller.get()

        // Rows 1 to 4 are network sources. A row counts as refreshed once its text differs from
        // the preset "提前999毫秒". Row 0 is left out because it is never refreshed.
        assertTrue("the network sources answer", waitFor { (1..4).all { screen.row(it).delay().text != "提前999毫秒" } })
        assertEquals(listOf("系统", "抖音", "淘宝", "得物", "严选"), (0..4).map { screen.row(it).findViewById<TextView>(R.id.tv_name).text.toString() })
        assertEquals("the system clock asks no server", "提前999毫秒", screen.row(0).delay().text.toString())
        // The time column shows hours, minutes, seconds and three digits of milliseconds.
        assertTrue(Regex("\\d\\d:\\d\\d:\\d\\d\\.\\d{3}").matches(screen.row(1).findViewById<TextView>(R.id.tv_time).text))

        // The delay text is captured before the click so that the header can be compared with it
        // after the pick.
        val douyinDelay = screen.row(1).delay().text
        screen.row(1).performClick()
        assertEquals("抖音", DateUtil.getCurrentSelectTimeEntity().name)
        assertEquals("抖音", SPUtils[app, "time_source", ""])
        // The header repeats the picked row's delay text behind the "网络" prefix.
        assertEquals("网络$douyinDelay", screen.binding.tvDelay.text.toString())

        val b = screen.binding
        b.ivAdd.performClick()
        b.ivAdd.performClick()
        // Each add click steps the offset by 10 ms, so two clicks give 20 ms.
        assertEquals("20ms", b.tvDelayMills.text.toString())
        repeat(3) { b.ivReduce.performClick() }
        // Three reduce clicks from 20 would reach -10, but the offset clamps at 0. One more add
        // click then gives 10.
        assertEquals("the offset stops at 0", 0, b.fromSeek.progress)
        b.ivAdd.performClick()
        assertEquals(10, b.fromSeek.progress)

        b.tvAdjust.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_delay_after).performClick()
        // The SPUtils defaults are set opposite to the expected values (0 here, 1 below), so a
        // missing write fails the assert.
        assertEquals(1, SPUtils[app, "current_select_time_entity_state", 0])
        assertEquals("时间校准(延后)", b.tvAdjust.text.toString())
        // The dialog dismisses itself once a choice is made.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        b.tvAdjust.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_delay_before).performClick()
        assertEquals(0, SPUtils[app, "current_select_time_entity_state", 1])
        assertEquals("时间校准(提前)", b.tvAdjust.text.toString())

        controller.pause().stop().destroy()
        // The offset is persisted as 10 after destroy. The default of 0 makes a missing write
        // fail.
        assertEquals(10, SPUtils[app, "before_or_after_time", 0])
        // The refresh stops with the screen; a refresh queued before the stop may still land first.
        val rows = field(screen, "timeList") as ArrayList<*>
        // Waits 300 ms so that any refresh already queued lands, clears the list, then waits 600
        // ms. A refresh still running would refill the list and fail the check.
        waitFor(300) { false }
        rows.clear()
        waitFor(600) { false }
        assertTrue(rows.isEmpty())

        // The floating clock opens on the picked source, the offset taken as a delay.
        fragment.binding.btnStartWatch.performClick()
        // single() requires exactly one floating window.
        val window = overlays().single()
        assertEquals("抖音", window.timeEntity.name)
        // The last dialog choice was delay_before (state 0), so the 10 ms offset arrives as a
        // delay of -10.
        assertEquals(-10, window.delay)
        // Cancelled so that the window does not stay open into later tests.
        window.cancel()
    }

    /** How far a row's source is behind this phone in ms, negative when it is ahead. */
    private fun View.behind(): Int = delay().text.let { (if (it.startsWith("提前")) -1 else 1) * it.filter(Char::isDigit).toString().toInt() }

    /** Seconds that a shown HH:mm:ss time is ahead of this phone's clock. */
    private fun ahead(shown: CharSequence): Int =
        Math.floorMod(LocalTime.parse(shown.substring(0, 8)).toSecondOfDay() - LocalTime.now().toSecondOfDay(), 86400)

    @Test
    fun windowPreviewAndRowsShowThePickedSourcesTime() {
        backendDown()
        // Time servers of this test's own: 抖音 2.5 s behind this phone, 淘宝 7 s ahead.
        val offsets = mapOf("douyin" to -2500L, "taobao" to 7000L, "dewu" to 0L, "yanxuan" to 0L)
        // Binds fixed port 8923 on loopback. The test only passes if the app's requests for these
        // sources arrive here.
        val servers = HttpServer.create(InetSocketAddress("127.0.0.1", 8923), 0)
        servers.createContext("/time/") { ex ->
            val body = "{\"time\":${System.currentTimeMillis() + offsets.getValue(ex.requestURI.path.substring(6))}}".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        servers.start()
        try {
            AppClient.userData.status = "2"
            ShadowSettings.setCanDrawOverlays(true)
            val fragment = launch(MainActivity::class.java).supportFragmentManager.fragments.filterIsInstance<FloatTimeFragment>().single()
            fragment.binding.itemTimeSource.performClick()
            val screen = launch(TimeFromActivity::class.java, started(TimeFromActivity::class.java))
            assertTrue(waitFor { screen.row(2).delay().text.startsWith("提前") })
            // A source 2500 ms behind must read within 500 ms of 2500, which leaves room for
            // request latency. The next line expects -7000 for the source that is ahead.
            assertTrue(screen.row(1).delay().text.toString(), abs(screen.row(1).behind() - 2500) < 500)
            assertTrue(screen.row(2).delay().text.toString(), abs(screen.row(2).behind() + 7000) < 500)
            screen.row(2).performClick()
            assertTrue(screen.binding.tvDelay.text.startsWith("网络提前"))

            // The floating clock follows the picked source 7 s ahead. The range 6..8 absorbs
            // rounding to whole seconds, and floorMod in ahead() keeps the result right across
            // midnight.
            assertTrue(waitFor { ahead(fragment.binding.tvWatch.text) in 6..8 })
            fragment.binding.btnStartWatch.performClick()
            assertEquals("淘宝", overlays().single().timeEntity.name)
            assertTrue(ahead(overlays().single().tick()) in 6..8)
        } finally {
            // Stopped in finally so the port is freed even when an assert fails.
            servers.stop(0)
            backendUp()
        }
    }

    @Test
    fun delaySignAndColourBandKeptWhenTheServersAreDown() {
        backendDown()
        try {
            // One preset delay per source. Row 4 keeps 0 and is not checked.
            val delays = listOf(0, 150, 151, -30, 0)
            DateUtil.getTimeEntityList().forEachIndexed { i, entity -> entity.timeDelay = delays[i] }
            val screen = launch(TimeFromActivity::class.java)
            // Waits 1.5 s with a condition that never holds, so any refresh attempt has time to
            // fail before the rows are read.
            waitFor(1500) { false }
            // The colour band edge sits between 150 (blue) and 151 (orange). A negative, ahead
            // delay is orange.
            val expected = listOf(
                Triple("延迟0毫秒", blue, 0), Triple("延迟150毫秒", blue, 1),
                Triple("延迟151毫秒", orange, 2), Triple("提前30毫秒", orange, 3),
            )
            for ((text, colour, i) in expected) {
                assertEquals("a source that does not answer keeps its values", text, screen.row(i).delay().text.toString())
                assertEquals(colour, screen.row(i).delay().currentTextColor)
                // Each pick must carry both the text and the colour into the header.
                screen.row(i).performClick()
                idle()
                assertEquals("网络$text", screen.binding.tvDelay.text.toString())
                assertEquals(colour, screen.binding.tvDelay.currentTextColor)
            }
            // Reopened, the header and the one highlighted row show the source last picked.
            val again = launch(TimeFromActivity::class.java)
            // The last pick was row 3 (-30), so the reopened screen restores that source's text
            // and colour.
            assertEquals("网络提前30毫秒", again.binding.tvDelay.text.toString())
            assertEquals(orange, again.binding.tvDelay.currentTextColor)
            // Only row 3 has the highlighted background drawable.
            assertEquals(listOf(false, false, false, true, false), (0..4).map {
                shadowOf(again.row(it).findViewById<View>(R.id.item_time_entity_linear).background).createdFromResId ==
                    R.drawable.shape_top_tran_white_blue_line_radius_24 })
        } finally {
            backendUp()
        }
    }
}

/*
 * Drives the 小组件 dashboard through its clock texts, its shortcut and grid clicks, its tick
 * callbacks, and the dial-skin and landscape screens it opens. Time-dependent labels are checked
 * against fixed values by reading the private dataCall field of the fragment and of its dialTool,
 * then posting chosen epoch times to it. A chosen dial is stored in the dialPosition preference,
 * and the dashboard image and the next DialSkinActivity intent both read that preference. Dials
 * marked 解锁 open VipActivity instead of being chosen, so tests that pick a paid dial set the user
 * status first.
 */
package cn.torretia.newmymvpkotlin

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.widget.TextView
import cn.torretia.newmymvpkotlin.activity.BookActivity
import cn.torretia.newmymvpkotlin.activity.BqActivity
import cn.torretia.newmymvpkotlin.activity.CalculatorActivity
import cn.torretia.newmymvpkotlin.activity.CountdownActivity
import cn.torretia.newmymvpkotlin.activity.DialSkinActivity
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.activity.LandscapeActivity
import cn.torretia.newmymvpkotlin.activity.StopWatchActivity
import cn.torretia.newmymvpkotlin.activity.SuspensionActivity
import cn.torretia.newmymvpkotlin.activity.ThermometerActivity
import cn.torretia.newmymvpkotlin.activity.TimerActivity
import cn.torretia.newmymvpkotlin.activity.TomatoActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.WoodenFishActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.tool.DialTool
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * J3 the 小组件 dashboard, J4 its dial skins, J14 the landscape clock.
 */
class HomeDashboardTest : WidgetTabTest() {
    override val readsClock = true

    /**
     * Reads the status label of the skin row at position: 使用中, 未使用 or 解锁.
     */
    private fun state(skins: DialSkinActivity, position: Int) =
        row(skins.binding.rvDialSkinList, position).findViewById<TextView>(R.id.tvState)

    /**
     * Resource id that Robolectric's shadow records for the dial image's drawable, so it can be
     * compared with mipmap ids.
     */
    private fun dialImage(home: HomeFragment) = shadowOf(home.binding.llDial.ivDial.drawable).createdFromResId

    /**
     * The generic type is erased at runtime, so the cast is unchecked. Posting a Long of epoch
     * millis to the callback acts as one clock tick.
     */
    @Suppress("UNCHECKED_CAST")
    private fun tickOf(owner: Any) = field(owner, "dataCall") as DataCall<Long>

    @Test
    fun dashboardTicksAndEachShortcutOpensItsScreen() {
        val home = home()
        val b = home.binding
        // The first tick arrives asynchronously, so this waits up to 2 s before checking formats.
        assertTrue(waitFor(2000) { b.tvHomeTime.text.isNotEmpty() })
        assertTrue(b.tvHomeTime.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // The hour part allows 00–12, so an afternoon time such as 15:05 shows as 03:05.
        assertTrue(b.llVoice.tvTimeHM.text.matches(Regex("(0\\d|1[0-2]):\\d\\d")))
        assertSame(ImageTool.getTypeface(), b.llVoice.tvTimeHM.typeface)
        assertEquals(SimpleDateFormat("yyyy-MM-dd EEE", Locale.CHINA).format(Date()), b.llVoice.tvTime.text)
        val lunar = Solar.fromDate(Date()).lunar
        // The expected lunar text is built from the same calendar library: month, 月, then day.
        assertEquals("${lunar.month}月${lunar.day}", b.llVoice.tvNongLi.text)

        val shortcuts = listOf(
            b.ivTimer to TimerActivity::class.java, b.ivStopwatch to StopWatchActivity::class.java,
            b.ivCountdown to CountdownActivity::class.java, b.ivClock to LandscapeActivity::class.java,
            b.ivTomatoClock to TomatoActivity::class.java, b.ivHomeMusic to HomeMusicActivity::class.java,
            b.ivHomeBQ to BqActivity::class.java, b.llHomeTime to SuspensionActivity::class.java,
            b.llVoice.root to VoiceActivity::class.java, b.llDial.root to DialSkinActivity::class.java
        )
        val grid = listOf(BookActivity::class.java, ThermometerActivity::class.java,
            WoodenFishActivity::class.java, CalculatorActivity::class.java)
        // Each view is clicked in turn and the next started intent is read. Each click must start
        // exactly one activity, or the lists fall out of step. The four grid rows follow the ten
        // shortcuts.
        val opened = (shortcuts.map { it.first } + grid.indices.map { row(b.rvHomeList, it) }).map {
            it.performClick()
            nextStarted()!!.component!!.className
        }
        assertEquals((shortcuts.map { it.second } + grid).map { it.name }, opened)
        assertEquals(listOf("答案之书", "温度计", "电子木鱼", "计算器"), grid.indices.map { texts(row(b.rvHomeList, it)).single() })

        // The 使命闹钟 shortcut turns MainActivity to the alarm tab and opens nothing.
        b.ivSmClock.performClick()
        // The third tab (index 2) is the alarm tab.
        assertEquals(2, main.binding.viewPager.currentItem)
        assertNull(nextStarted())
    }

    @Test
    fun partOfDayAndDialHandsFollowTheTickTime() {
        val home = home()
        val tick = tickOf(home)
        val dialTick = tickOf(field(home, "dialTool")!!)
        // Gives epoch millis for one fixed day at the given time in the default zone. The
        // milliseconds keep their current value, which no assertion below depends on.
        fun at(hour: Int, minute: Int, second: Int) =
            Calendar.getInstance().apply { set(2024, 0, 15, hour, minute, second) }.timeInMillis
        // Each range is pinned at both ends: 0–6 is 凌晨, 7–12 is 上午, 13 alone is 中午, 14–18 is 下午
        // and 19–23 is 晚上.
        val labels = mapOf(0 to "凌\n晨", 6 to "凌\n晨", 7 to "上\n午", 12 to "上\n午", 13 to "中\n午",
            14 to "下\n午", 18 to "下\n午", 19 to "晚\n上", 23 to "晚\n上")
        for ((hour, label) in labels) {
            tick.postData(at(hour, 0, 0))
            assertEquals("hour $hour", label, home.binding.llVoice.tvFormatA.text)
        }
        // 15:05:09 checks zero padding on the 24-hour line and the 12-hour line (15 → 03). The
        // date line also follows the ticked day, not the current one.
        tick.postData(at(15, 5, 9))
        assertEquals("15:05:09", home.binding.tvHomeTime.text)
        assertEquals("03:05", home.binding.llVoice.tvTimeHM.text)
        assertEquals("2024-01-15 周一", home.binding.llVoice.tvTime.text)

        // The dial has its own tick callback. The asserted angles are 30° per hour on a 12-hour
        // face and 6° per minute or second, with the hour hand ignoring minutes: 14 → 2 × 30 = 60,
        // 30 × 6 = 180, 15 × 6 = 90.
        dialTick.postData(at(14, 30, 15))
        val dial = home.binding.llDial
        assertEquals(listOf(60f, 180f, 90f), listOf(dial.ivHourZ.rotation, dial.ivMinuteZ.rotation, dial.ivSecondZ.rotation))
    }

    @Test
    fun chosenDialReachesTheDashboardAndIsKept() {
        // With status "2", the paid dial at position 4 reads 未使用 rather than 解锁 and can be chosen
        // directly.
        AppClient.userData.status = "2"
        val home = home()
        val skins = open(home.binding.llDial.root, DialSkinActivity::class.java)
        assertEquals(listOf("使用中", "未使用"), listOf(state(skins, 0).text, state(skins, 4).text))
        // Choosing a dial finishes the picker, stores the position and updates the dashboard image
        // while the dashboard is still running.
        state(skins, 4).performClick()
        assertTrue(skins.isFinishing)
        assertEquals(4, AppClient.sharedPf.getDataIntS("dialPosition"))
        assertEquals(R.mipmap.img_bp5, dialImage(home))

        // The next picker intent carries the stored position as its first bundle value.
        home.binding.llDial.root.performClick()
        assertEquals(4, MyBundleData.getKeyData(nextStarted()!!.extras, 0))
    }

    @Test
    fun dialsOneToNineNeedVip() {
        // The position is stored before the dashboard is created, to show that the image is read
        // from the preference at start.
        AppClient.sharedPf.setDataInts("dialPosition", 4)
        val home = home()
        assertEquals(R.mipmap.img_bp5, dialImage(home))
        val skins = open(home.binding.llDial.root, DialSkinActivity::class.java)
        assertEquals(listOf("未使用", "解锁", "使用中"), listOf(0, 3, 4).map { state(skins, it).text })

        // A locked dial opens VipActivity, keeps the picker open and leaves the stored position
        // unchanged.
        state(skins, 3).performClick()
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(skins.isFinishing)
        assertEquals(4, AppClient.sharedPf.getDataIntS("dialPosition"))

        state(skins, 0).performClick()
        assertTrue(skins.isFinishing)
        // The free dial at position 0 uses the first entry of DialTool.dialBgList.
        assertEquals(DialTool.dialBgList[0], dialImage(home))
        assertEquals(0, AppClient.sharedPf.getDataIntS("dialPosition"))
    }

    @Test
    fun landscapeClockShowsTimeAndDate() {
        val clock = open(home().binding.ivClock, LandscapeActivity::class.java)
        assertTrue(waitFor(2000) { clock.binding.tvTimeLandscape.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) })
        assertEquals(SimpleDateFormat("yyyy-MM-dd EEE", Locale.CHINA).format(Date()), clock.binding.tvTimeWeekLandscape.text)
        // The orientation is read from the manifest entry through the package manager, not from
        // the running activity.
        val info = app.packageManager.getActivityInfo(ComponentName(app, LandscapeActivity::class.java), 0)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, info.screenOrientation)
    }
}

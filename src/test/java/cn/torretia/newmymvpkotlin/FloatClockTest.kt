/*
 * Drives the floating clock tab of MainActivity through its views and checks three things: the
 * options read back through SPUtils, the overlay windows held by the window manager and the
 * activities started. A VIP user (status "2") sets every option freely. A non-VIP user gets the
 * VIP pop-up until AppConst.canUse grants a trial; each feature spends its trial once, and after
 * that it sends to VipActivity. Overlay permission starts off in each test and is granted through
 * ShadowSettings wherever a window must open.
 */
package cn.torretia.newmymvpkotlin

import android.provider.Settings
import android.view.View
import android.widget.ImageView
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.VipDialog
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.TimeSkin
import cn.torretia.newmymvpkotlin.fragment.FloatTimeFragment
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.LocalTime
import kotlin.math.ceil

/**
 * J1: the floating clock tab, its stored options, the overlay window and the one-trial checks.
 */
class FloatClockTest : AppTest() {
    @Before
    fun noOverlayPermission() = ShadowSettings.setCanDrawOverlays(false)

    /**
     * Selecting the first tab and idling lets the fragment attach; the pair holds the activity and
     * its single FloatTimeFragment.
     */
    private fun floatTab(): Pair<MainActivity, FloatTimeFragment> {
        val main = launch(MainActivity::class.java)
        main.binding.tabLayout.getTabAt(0)!!.select()
        idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<FloatTimeFragment>().single()
    }

    /**
     * An option row opens a choice dialog, so the row is clicked, then the item with the given id,
     * then confirm.
     */
    private fun pick(item: View, choice: Int) {
        item.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(choice).performClick()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
    }

    /**
     * The skin list is kept as Gson JSON under time_skin, with each skin's free flag.
     */
    private fun skins(): List<TimeSkin> =
        Gson().fromJson(SPUtils[app, "time_skin", ""] as String, object : TypeToken<List<TimeSkin>>() {}.type)

    @Test
    fun vipSetsOptionsAndOpensTheFloatingClock() {
        AppClient.userData.status = "2"
        val (main, fragment) = floatTab()
        val b = fragment.binding
        assertTrue("preview ticks", waitFor { b.tvWatch.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) })
        // The ring shows how much of the half day has passed, in percent.
        val progress = field(b.circleBar, "progress") as Int
        // Seconds of the day are folded into a half day, divided by 432 (one percent of 43200) and
        // rounded up: at 15:00:00, 54000 s becomes 10800 s, which is 25 %. The ring may lag one
        // step behind, or read 100.
        val passed = ceil(LocalTime.now().toSecondOfDay().let { if (it > 43200) it - 43200 else it } / 432.0).toInt()
        assertTrue("$progress", passed - progress in 0..1 || progress == 100)

        // Each press adds 10 ms to the offset, which is shown in the label and stored under
        // before_or_after_time.
        b.ivAdd.performClick()
        assertEquals("10ms", b.tvDelayMills.text.toString())
        assertEquals(10, SPUtils[app, "before_or_after_time", 0])

        b.itemSwitchTranslucent.performClick()
        b.itemSwitchMore.performClick()
        assertTrue(SPUtils[app, "window_is_translucent", false] as Boolean)
        assertTrue(SPUtils[app, "show_milliseconds", false] as Boolean)
        // The fourth choice means three digits, stored as 3 and shown as 3位.
        pick(b.itemMs, R.id.item_fourth)
        assertEquals(3, SPUtils[app, "millis_size", 0])
        assertEquals("3位", b.tvMs.text.toString())
        assertTrue(waitFor { b.tvWatch.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d\\.\\d{3}")) })
        pick(b.itemWatchSize, R.id.item_second)
        assertEquals(1, SPUtils[app, "window_size", 0])
        assertEquals("小", b.tvSize.text.toString())
        assertEquals(10, b.listFloatSkin.adapter!!.itemCount)
        assertTrue("a VIP's first list has every skin free", skins().all { it.isFree })
        b.listFloatSkin.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals(4, SPUtils[app, "time_skin_now", 0])

        // Without permission, starting opens the overlay settings for the app's package and shows
        // a toast, and no window is added.
        b.btnStartWatch.performClick()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:com.sqn.aclock", settings.dataString)
        idle()
        assertEquals("悬浮窗权限未开启！", ShadowToast.getTextOfLatestToast())
        assertTrue(overlays().isEmpty())

        ShadowSettings.setCanDrawOverlays(true)
        b.btnStartWatch.performClick()
        val window = overlays().single()
        assertEquals("关闭悬浮时钟", b.btnStartWatch.text.toString())
        // The stored +10 ms offset reaches the window as a delay of -10, and the translucent
        // switch gives the skin half opacity.
        assertEquals(-10, window.delay)
        assertEquals(0.5f, window.findViewById<ImageView>(R.id.iv_skin).alpha)
        assertTrue(window.tick().matches(Regex("\\d\\d:\\d\\d:\\d\\d\\.\\d{3}")))

        // Closing from the window itself removes it and resets the tab's button label.
        window.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(overlays().isEmpty())
        assertEquals("开启悬浮时钟", b.btnStartWatch.text.toString())

        // Opened again, the tab starts with the switches as set.
        val again = floatTab().second.binding
        // The new tab reads both switches back from storage.
        assertEquals(listOf(true, true), listOf(again.switchTranslucent.isChecked, again.switchMore.isChecked))
        assertTrue(waitFor { again.tvWatch.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d\\.\\d{3}")) })
    }

    @Test
    fun nonVipGetsEachFeatureOnceAfterTheAdTrialThenVipPage() {
        val (_, fragment) = floatTab()
        val b = fragment.binding
        ShadowSettings.setCanDrawOverlays(true)

        // No trial granted yet: the VIP pop-up, and nothing switched.
        b.itemSwitchTranslucent.performClick()
        // The pop-up is started through the application, so it is taken from that queue and then
        // launched with the same intent.
        val popup = nextStarted()!!
        assertEquals(VipDialog::class.java.name, popup.component!!.className)
        assertFalse(b.switchTranslucent.isChecked)
        assertFalse(SPUtils[app, "window_is_translucent", false] as Boolean)

        // Its 看广告试用 grants one use (no ad configured: the ad stand-in reports done at once).
        val dialog = launch(VipDialog::class.java, popup)
        dialog.binding.tvOkAd.performClick()
        assertTrue(AppConst.canUse)
        assertTrue(dialog.isFinishing)
        b.itemSwitchTranslucent.performClick()
        assertTrue(SPUtils[app, "window_is_translucent", false] as Boolean)
        assertFalse("the grant is spent", AppConst.canUse)
        // Turning it off is never checked; turning it on again sends to the VIP page.
        b.itemSwitchTranslucent.performClick()
        assertFalse(SPUtils[app, "window_is_translucent", true] as Boolean)
        b.itemSwitchTranslucent.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(b.switchTranslucent.isChecked)

        // The milliseconds switch keeps its own record: the pop-up, then one use after a grant.
        b.itemSwitchMore.performClick()
        assertEquals(VipDialog::class.java.name, nextStarted()!!.component!!.className)
        // The grant is set directly here, without going through the pop-up's ad button.
        AppConst.canUse = true
        b.itemSwitchMore.performClick()
        assertTrue(SPUtils[app, "show_milliseconds", false] as Boolean)

        // The floating window: the pop-up, one use recorded when the window closes, then VIP page.
        b.btnStartWatch.performClick()
        assertEquals(VipDialog::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(overlays().isEmpty())
        AppConst.canUse = true
        b.btnStartWatch.performClick()
        assertEquals(1, overlays().size)
        // The use is recorded only when the window closes, and closing spends the grant.
        b.btnStartWatch.performClick()
        assertTrue(overlays().isEmpty())
        assertFalse(AppConst.canUse)
        AppConst.canUse = true
        // Once the window's trial is used, a fresh grant no longer helps: the VIP page opens and
        // no window is added.
        b.btnStartWatch.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(overlays().isEmpty())

        // Skins: only the first is free for a non-VIP; a locked one is unlocked through the video ad.
        assertEquals(listOf(true) + List(9) { false }, skins().map { it.isFree })
        // Clicking the locked third skin unlocks it and stores the list with that skin free.
        b.listFloatSkin.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(skins()[2].isFree)
    }

    @Test
    fun tabTickerStopsWithItsView() {
        // Uncaught exceptions from any thread are collected, so a ticker that outlives the
        // destroyed views fails the test.
        val errors = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            // Built directly instead of through launch: MainActivity shows the floating clock
            // fragment without a tab being selected, and the test destroys it itself.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            val b = main.get().supportFragmentManager.fragments.filterIsInstance<FloatTimeFragment>().single().binding
            assertTrue("preview ticks", waitFor { b.tvWatch.text.isNotEmpty() })
            main.pause().stop().destroy()
            // Half a second of real time lets a ticker still running after destroy throw into the
            // collected list.
            Thread.sleep(500)
            assertEquals(listOf<Throwable>(), errors)
        } finally {
            // The previous handler is restored even when an assertion fails, so later tests keep
            // the default behaviour.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun millisecondDigitsFollowTheChosenPrecision() {
        AppClient.userData.status = "2"
        ShadowSettings.setCanDrawOverlays(true)
        val (_, fragment) = floatTab()
        val b = fragment.binding
        b.itemSwitchMore.performClick()
        val choices = listOf(R.id.item_first, R.id.item_second, R.id.item_third, R.id.item_fourth)
        // Choice index i gives i digits after the seconds; with 0 digits there is no fraction at
        // all, so the pattern ends at the seconds.
        for (digits in 0..3) {
            pick(b.itemMs, choices[digits])
            val fraction = if (digits == 0) "" else "\\.\\d{$digits}"
            val pattern = Regex("\\d\\d:\\d\\d:\\d\\d$fraction")
            assertTrue("preview with $digits digits", waitFor { b.tvWatch.text.matches(pattern) })
            // The window is opened, ticked once and closed again, so each round starts with no
            // window and reads the newly chosen precision.
            b.btnStartWatch.performClick()
            assertTrue("window with $digits digits", overlays().single().tick().matches(pattern))
            b.btnStartWatch.performClick()
        }
    }
}

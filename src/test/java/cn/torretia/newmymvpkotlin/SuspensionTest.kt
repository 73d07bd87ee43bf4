/*
 * Covers the desktop clock screen: opening and closing the floating clock, the detour for overlay
 * permission, skin choice, the VIP check, and picking a time source and delay in
 * TimeSourceActivity. Before each test, FloatWindow's static window map, SuspensionTool's open
 * flag and cached view, and the overlay permission are all reset. That is because those values are
 * held in static state. The floating clock is found as the single TextView in the window manager.
 * The suspensionTextViewBg and TimeSource preferences carry the chosen skin and source.
 */
package cn.torretia.newmymvpkotlin

import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.TextView
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.SuspensionActivity
import cn.torretia.newmymvpkotlin.activity.TimeSourceActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogXfBinding
import cn.torretia.newmymvpkotlin.dialog.XFDialog
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.tool.SuspensionTool
import com.yhao.floatwindow.FloatWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * J6 and J7: the desktop clock screen, its floating view through the FloatWindow stand-in, its
 * skins and VIP check, and the time-source picker that reports back through EventBus.
 */
class SuspensionTest : AppTest() {
    @Before
    fun closedDesktopClock() {
        (FloatWindow::class.java.getDeclaredField("windows").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        SuspensionTool.isOpen = false
        setField(SuspensionTool::class.java, "suspensionTextView", null)
        ShadowSettings.setCanDrawOverlays(false)
    }

    /** The floating desktop clock: the one TextView window on the screen. */
    private fun floating(): TextView? =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views.filterIsInstance<TextView>().singleOrNull()

    /**
     * Returns the holder's view at i. It assumes the list has already laid out that row.
     */
    private fun SuspensionActivity.skin(i: Int): View = binding.rvSkinList.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun vipOpensAndClosesTheDesktopClockFromTheWidgetTab() {
        AppClient.userData.status = "2"
        val main = launch(MainActivity::class.java)
        main.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.llHomeTime.performClick()
        val intent = nextStarted()!!
        assertEquals(SuspensionActivity::class.java.name, intent.component!!.className)
        val screen = launch(SuspensionActivity::class.java, intent)
        val b = screen.binding
        // The default time source is 系统.
        assertEquals("系统", b.tvTimeType.text.toString())
        assertTrue("the clock ticks", waitFor { b.tvTime.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) })
        // The list has eight skins, and choosing one stores its index at once.
        assertEquals(8, b.rvSkinList.adapter!!.itemCount)
        screen.skin(5).performClick()
        assertEquals(5, AppClient.sharedPf.getDataIntS("suspensionTextViewBg"))

        // No overlay permission: the dialog leads to the system setting.
        b.tvStartSuspension.performClick()
        ((ShadowDialog.getLatestDialog() as XFDialog).binding as DialogXfBinding).tvGoViXf.performClick()
        // Without permission, the confirm button opens the overlay setting for this package and no
        // window is added.
        val settings = nextStarted()!!
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        assertNull(floating())

        ShadowSettings.setCanDrawOverlays(true)
        // With permission granted, the same button adds the floating clock and its label switches
        // to closing.
        b.tvStartSuspension.performClick()
        val clock = floating()!!
        assertEquals("关闭悬浮时钟", b.tvStartSuspension.text.toString())
        assertTrue(waitFor { clock.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) })
        assertEquals("the chosen skin", R.mipmap.img_xf2, shadowOf(clock.background).createdFromResId)

        // Tapping the floating clock brings the screen back.
        clock.performClick()
        assertEquals(SuspensionActivity::class.java.name, nextStarted()!!.component!!.className)
        // The click opens the screen again and finishes the current instance.
        assertTrue(screen.isFinishing)

        b.tvStartSuspension.performClick()
        assertNull(floating())
        assertEquals("开启悬浮时钟", b.tvStartSuspension.text.toString())
    }

    @Test
    fun openingAndLockedSkinsAreForVipOnlyClosingIsNot() {
        ShadowSettings.setCanDrawOverlays(true)
        val screen = launch(SuspensionActivity::class.java)
        val b = screen.binding
        // A non-VIP user with permission is sent to VipActivity and the clock stays closed.
        b.tvStartSuspension.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(floating())
        assertFalse(SuspensionTool.isOpen)

        // Skin 0 has no VIP badge and skin 3 has one. Tapping the locked skin leaves the stored
        // index at 0.
        assertEquals(View.GONE, screen.skin(0).findViewById<View>(R.id.ivIsVip).visibility)
        assertEquals(View.VISIBLE, screen.skin(3).findViewById<View>(R.id.ivIsVip).visibility)
        screen.skin(3).performClick()
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(0, AppClient.sharedPf.getDataIntS("suspensionTextViewBg"))
        screen.skin(0).performClick()
        assertNull("the first skin is free", nextStarted())

        // Closing needs no VIP. After the clock is opened as VIP, a non-VIP click closes it
        // without opening VipActivity.
        AppClient.userData.status = "2"
        b.tvStartSuspension.performClick()
        assertTrue(floating() != null)
        AppClient.userData.status = "0"
        b.tvStartSuspension.performClick()
        assertNull(floating())
        assertNull(nextStarted())
    }

    @Test
    fun pickedSourceAndDelayReachTheDesktopClockScreen() {
        val suspension = launch(SuspensionActivity::class.java)
        suspension.binding.llTimeType.performClick()
        val intent = nextStarted()!!
        assertEquals(TimeSourceActivity::class.java.name, intent.component!!.className)
        val picker = launch(TimeSourceActivity::class.java, intent)
        val b = picker.binding
        val shown = suspension.binding
        assertEquals("the stored source reports itself", "延迟 0 ms", b.tvTimeDelay.text.toString())

        val row = b.tvTimeSourceList.findViewHolderForAdapterPosition(2)!!.itemView
        row.performClick()
        // In this run the reported delay equals the seek bar's maximum, and both the row and the
        // header show it.
        val delay = b.seekBar.max
        assertEquals("延迟：$delay ms", row.findViewById<TextView>(R.id.tvYanChi).text.toString())
        assertEquals("延迟 $delay ms", b.tvTimeDelay.text.toString())
        // The pick stores source 2 and reaches the open desktop clock screen. That screen shows
        // the adjustment, 0ms, rather than the measured delay.
        assertEquals(2, AppClient.sharedPf.getDataIntS("TimeSource"))
        assertEquals("淘宝", shown.tvTimeType.text.toString())
        assertEquals("淘宝 延迟：0ms", shown.tvTimeTypeContent.text.toString())
        // Rows bound again keep the pick: the stored row neither reports itself again nor lights up.
        b.tvTimeSourceList.adapter!!.notifyDataSetChanged()
        assertEquals(listOf(R.drawable.shape_suspension1, R.drawable.shape_suspension2),
            listOf(0, 2).map { shadowOf(row(b.tvTimeSourceList, it).background).createdFromResId })
        assertEquals(2, AppClient.sharedPf.getDataIntS("TimeSource"))
        assertEquals("淘宝", shown.tvTimeType.text.toString())

        b.tvTimeJian.performClick()
        // One minus step lowers the seek value from delay to delay-1, unless the delay is 0. The
        // clock screen then shows that step (1ms), and one plus step returns it to 0ms.
        val down = if (delay > 0) 1 else 0
        assertEquals("${delay - down} ms", b.tvYanChiSet.text.toString())
        assertEquals("淘宝 延迟：${down}ms", shown.tvTimeTypeContent.text.toString())
        b.tvTimeJia.performClick()
        assertEquals("淘宝 延迟：0ms", shown.tvTimeTypeContent.text.toString())

        // A new desktop clock screen reads the stored source when it is created.
        assertEquals("淘宝", launch(SuspensionActivity::class.java).binding.tvTimeType.text.toString())
    }
}

/*
 * Drives the wallpaper tab of MainActivity under Robolectric against the test backend: it selects
 * the tab, waits for the category tabs and their grids to fill, taps grid rows and follows the
 * WallPaperDialog and the XFDialog question that it opens. wallpaperTab launches the activity and
 * returns its one WallPaperFragment. grid and wallpaperRow wait until a category page and then a
 * row are laid out and showing a picture, and tap clicks a row's image. The wallpaper that was set
 * is read back from WallpaperShadow.bitmap. The bitmap the dialog loaded is read from its private
 * saveBitmap by reflection.
 */
package cn.torretia.newmymvpkotlin

import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ItemWallpaperBinding
import cn.torretia.newmymvpkotlin.dialog.WallPaperDialog
import cn.torretia.newmymvpkotlin.dialog.XFDialog
import cn.torretia.newmymvpkotlin.fragment.WallPaperChildFragment
import cn.torretia.newmymvpkotlin.fragment.WallPaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J23: the 壁纸 tab, its category tabs and grids from the backend stand-in, and the dialog that sets
 * a wallpaper.
 */
class WallpaperTest : AppTest() {
    @Before
    fun clearWallpapers() {
        // Both values are held on classes rather than on an instance, so without this a test would
        // start with the categories or wallpaper of an earlier one.
        WallPaperFragment.dataList.clear()
        WallpaperShadow.bitmap = null
    }

    private lateinit var main: MainActivity

    private fun wallpaperTab(): WallPaperFragment {
        main = launch(MainActivity::class.java)
        // The tab at index 3 is the one that brings up WallPaperFragment, which the lookup below
        // depends on; idle runs the selection's pending work first.
        main.binding.tabLayout.getTabAt(3)!!.select()
        idle()
        // single fails the test if the activity holds no WallPaperFragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<WallPaperFragment>().single()
    }

    /** The grid rows of the category page at index, once laid out. */
    private fun grid(index: Int): RecyclerView {
        lateinit var list: RecyclerView
        // list is assigned only inside also, and only when the page has at least one laid-out row,
        // so waitFor turns true exactly when list is set.
        assertTrue(waitFor {
            val child = main.supportFragmentManager.fragments.filterIsInstance<WallPaperFragment>()
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<WallPaperChildFragment>().firstOrNull { it.view != null && it.getBundleData(0) == index }
            child?.binding?.rvWallpaperTypeList?.takeIf { it.childCount > 0 }?.also { list = it } != null
        })
        return list
    }

    /**
     * The row at position once it shows its picture, as a user waits for it. A row grows when its
     * picture arrives, which can move a row that was scrolled to out of view; this scrolls again.
     */
    private fun wallpaperRow(list: RecyclerView, position: Int): ItemWallpaperBinding {
        assertTrue(waitFor {
            // The lambda is true once the row's image has a drawable; otherwise it scrolls to
            // position and gives false, so waitFor tries again; e.g. row 2 not yet bound gives a
            // null holder, a scroll, then another round.
            list.findViewHolderForAdapterPosition(position)?.let { ItemWallpaperBinding.bind(it.itemView).ivWallPaper.drawable } != null ||
                false.also { list.scrollToPosition(position) }
        })
        // The !! relies on the wait above having found the holder.
        return ItemWallpaperBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun tap(list: RecyclerView, position: Int) {
        wallpaperRow(list, position).ivWallPaper.performClick()
        idle()
    }

    private fun bitmapOf(dialog: WallPaperDialog) =
        WallPaperDialog::class.java.getDeclaredField("saveBitmap").apply { isAccessible = true }.get(dialog) as Bitmap?

    @Test
    fun aSecondMainActivityShowsTheCategoriesAgain() {
        val first = wallpaperTab()
        assertTrue(waitFor { first.binding.tabWallLayout.tabCount == 3 })
        // wallpaperTab reassigns main, so grid below searches the second activity, not the first.
        val again = wallpaperTab()
        assertTrue(waitFor { again.binding.tabWallLayout.tabCount == 3 })
        assertEquals(3, grid(0).adapter!!.itemCount)
    }

    @Test
    fun turningThePhoneShowsTheCategoriesAgain() {
        val first = wallpaperTab()
        assertTrue(waitFor { first.binding.tabWallLayout.tabCount == 3 })
        // main must point at the recreated activity, because grid reads its fragments from main.
        main = controllers.last().recreate().get() as MainActivity
        val again = main.supportFragmentManager.fragments.filterIsInstance<WallPaperFragment>().single()
        assertTrue(waitFor { again.binding.tabWallLayout.tabCount == 3 })
        assertEquals(3, grid(0).adapter!!.itemCount)
    }

    @Test
    fun tabShowsCategoriesAndSetsAWallpaper() {
        val fragment = wallpaperTab()
        assertTrue(waitFor { fragment.binding.tabWallLayout.tabCount == 3 })
        val names = (0 until 3).map { fragment.binding.tabWallLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("风景", "简约", "动物"), names)
        val list = grid(0)
        assertEquals(3, list.adapter!!.itemCount)

        tap(list, 0)
        val dialog = ShadowDialog.getLatestDialog() as WallPaperDialog
        assertTrue("the bitmap loads from the backend", waitFor { bitmapOf(dialog) != null })
        // The first tap on tvUOk only asks the permission question; tvGoViXf accepts it, and only
        // then is the bitmap set.
        dialog.binding.tvUOk.performClick()
        val ask = ShadowDialog.getLatestDialog() as XFDialog
        assertEquals("设置壁纸,我们需要壁纸权限哦！", ask.binding.tvContent.text.toString())
        ask.binding.tvGoViXf.performClick()
        idle()
        assertEquals("设置壁纸成功", ShadowToast.getTextOfLatestToast())
        assertSame(bitmapOf(dialog), WallpaperShadow.bitmap)
        // After success the button turns into 去查看, and a further tap starts the home screen.
        assertEquals("去查看", dialog.binding.tvUOk.text.toString())
        dialog.binding.tvUOk.performClick()
        assertTrue(nextStarted()!!.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun vipWallpapersNeedVipAndTheQuestionIsAskedUntilAccepted() {
        val fragment = wallpaperTab()
        assertTrue(waitFor { fragment.binding.tabWallLayout.tabCount == 3 })
        fragment.binding.tabWallLayout.getTabAt(2)!!.select()
        val list = grid(2)
        // In category 2, row 0 carries no VIP mark and row 2 does.
        assertEquals(View.GONE, wallpaperRow(list, 0).ivIsVip.visibility)
        assertEquals(View.VISIBLE, wallpaperRow(list, 2).ivIsVip.visibility)
        val before = ShadowDialog.getLatestDialog()
        tap(list, 2)
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        // A non-VIP tap on a VIP row opens VipActivity and shows no new dialog.
        assertSame(before, ShadowDialog.getLatestDialog())

        AppClient.userData.status = "2"
        tap(list, 2)
        assertNull(nextStarted())
        val dialog = ShadowDialog.getLatestDialog() as WallPaperDialog
        assertTrue(waitFor { bitmapOf(dialog) != null })
        dialog.binding.tvUOk.performClick()
        (ShadowDialog.getLatestDialog() as XFDialog).binding.tvXfBreak.performClick()
        // Declining with tvXfBreak sets nothing, and the next tap on tvUOk asks again.
        assertNull(WallpaperShadow.bitmap)
        dialog.binding.tvUOk.performClick()
        val asked = ShadowDialog.getLatestDialog() as XFDialog
        assertTrue(asked.isShowing)
        asked.binding.tvGoViXf.performClick()
        assertNotNull(WallpaperShadow.bitmap)
        dialog.dismiss()

        WallpaperShadow.bitmap = null
        tap(list, 0)
        val next = ShadowDialog.getLatestDialog() as WallPaperDialog
        assertTrue(waitFor { bitmapOf(next) != null })
        next.binding.tvUOk.performClick()
        // Once the question was accepted, tvUOk on a new dialog sets the wallpaper at once without
        // showing another XFDialog.
        assertSame(next, ShadowDialog.getLatestDialog())
        assertSame(bitmapOf(next), WallpaperShadow.bitmap)
    }

    @Test
    fun failedLoadsRetryFiveTimesThenToast() {
        backendDown()
        try {
            val fragment = wallpaperTab()
            assertTrue(waitFor { ShadowToast.shownToastCount() > 0 })
            // Passes a further second with nothing to wait for, so that a late second toast would
            // make the count below fail.
            waitFor(1000) { false }
            assertEquals(1, ShadowToast.shownToastCount())
            assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast())
            // The fragment's private request counter must end at 6 and no category tab may appear.
            assertEquals(6, WallPaperFragment::class.java.getDeclaredField("httpGetNumber").apply { isAccessible = true }.get(fragment))
            assertEquals(0, fragment.binding.tabWallLayout.tabCount)
        } finally {
            // Restores the backend even when an assertion fails, so later tests are not left
            // without it.
            backendUp()
        }
    }
}

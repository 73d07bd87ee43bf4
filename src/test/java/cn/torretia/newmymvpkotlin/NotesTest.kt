/*
 * Exercises notes from end to end. It opens BqActivity from the dashboard and writes, views,
 * edits, copies and deletes a note through AddBqActivity, SeeBqActivity and the row's BqDialog.
 * After each step it checks UserDBHelper's stored list against the list adapter. A second test
 * lets the splash fetch note skins, then drives BqSkinActivity, where paid skins open VipActivity
 * unless the user status is "2". Status and skin position are reset before each test, so every
 * test starts as a free user on the first skin.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.AddBqActivity
import cn.torretia.newmymvpkotlin.activity.BqActivity
import cn.torretia.newmymvpkotlin.activity.BqSkinActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.SeeBqActivity
import cn.torretia.newmymvpkotlin.activity.SplashActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.NotepadBean
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData
import cn.torretia.newmymvpkotlin.databinding.DialogClockEditBinding
import cn.torretia.newmymvpkotlin.databinding.ItemBqBinding
import cn.torretia.newmymvpkotlin.databinding.ItemBqSkinBinding
import cn.torretia.newmymvpkotlin.dialog.BqDialog
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.model.SplashModel
import cn.torretia.newmymvpkotlin.presenter.SplashPresenter
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J16 notes and J17 note skins, from the 小组件 tab.
 */
class NotesTest : AppTest() {
    @Before
    fun resetNotes() {
        AppClient.userData.status = "0"
        AppClient.sharedPf.setDataInts("BqSkinPosition", 0)
    }

    /**
     * Launches BqActivity with the intent that the shortcut click started, so any extras arrive as
     * they would in the app.
     */
    private fun openNotes(): BqActivity {
        val home = launch(MainActivity::class.java).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.binding.ivHomeBQ.performClick()
        return launch(BqActivity::class.java, started(BqActivity::class.java))
    }

    /**
     * Idles first so the adapter has laid out the rows changed by the last action, then binds the
     * row view at position.
     */
    private fun noteRow(list: RecyclerView, position: Int): ItemBqBinding {
        idle()
        return ItemBqBinding.bind(row(list, position))
    }

    /**
     * Opens the action dialog of the row at position and clicks the view that pick returns. Every
     * action must also close the dialog.
     */
    private fun dialogAction(activity: BqActivity, position: Int, pick: (DialogClockEditBinding) -> View) {
        noteRow(activity.binding.rvBqList, position).itemChoose.performClick()
        val dialog = ShadowDialog.getLatestDialog() as BqDialog
        pick(dialog.binding).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun writeSeeEditCopyAndDeleteANote() {
        val notes = openNotes()
        assertEquals(View.VISIBLE, notes.binding.tvNoData.visibility)
        notes.binding.ivAddBq.performClick()
        val add = launch(AddBqActivity::class.java, started(AddBqActivity::class.java))
        add.binding.edInputContent.setText("买牛奶")
        add.binding.tvSave.performClick()
        assertTrue(add.isFinishing)
        // The placeholder hides as soon as the add screen saves, without relaunching the notes
        // screen.
        assertEquals(View.GONE, notes.binding.tvNoData.visibility)
        val stored = UserDBHelper.userDBHelper.getUserNotepadList().single()
        assertEquals("买牛奶", stored.content)
        // The stored time is the text the add screen showed, in the form yyyy年MM月dd日.
        assertEquals(add.binding.tvAddTime.text.toString(), stored.time)
        assertTrue(Regex("\\d{4}年\\d{2}月\\d{2}日").matches(stored.time))

        noteRow(notes.binding.rvBqList, 0).root.performClick()
        val see = launch(SeeBqActivity::class.java, started(SeeBqActivity::class.java))
        assertEquals("买牛奶", see.binding.edInputContent.text.toString())
        assertEquals(stored.time, see.binding.tvTime.text.toString())

        dialogAction(notes, 0) { it.tvEdinPut }
        val edit = launch(AddBqActivity::class.java, started(AddBqActivity::class.java))
        assertEquals("买牛奶", edit.binding.edInputContent.text.toString())
        edit.binding.edInputContent.setText("买豆浆")
        edit.binding.tvSave.performClick()
        // Editing keeps the same id and changes only the content; no second row is added.
        assertEquals(listOf(stored.id to "买豆浆"), UserDBHelper.userDBHelper.getUserNotepadList().map { it.id to it.content })
        assertEquals("买豆浆", noteRow(notes.binding.rvBqList, 0).tvItemContent.text.toString())

        // The tvPreview action duplicates the note under a new id, which gives two rows with equal
        // content.
        dialogAction(notes, 0) { it.tvPreview }
        val copies = UserDBHelper.userDBHelper.getUserNotepadList()
        assertEquals(listOf("买豆浆", "买豆浆"), copies.map { it.content })
        assertEquals(2, copies.map { it.id }.distinct().size)
        assertEquals(2, notes.binding.rvBqList.adapter!!.itemCount)

        // Both deletes target position 0 because the remaining note moves up after the first
        // delete.
        dialogAction(notes, 0) { it.tvDelete }
        dialogAction(notes, 0) { it.tvDelete }
        assertTrue(UserDBHelper.userDBHelper.getUserNotepadList().isEmpty())
        assertEquals(0, notes.binding.rvBqList.adapter!!.itemCount)
    }

    @Test
    fun emptyNoteIsRefused() {
        val add = launch(AddBqActivity::class.java)
        add.binding.tvSave.performClick()
        idle()
        // The toast shows only after the looper idles. The screen stays open and nothing is
        // stored.
        assertEquals("请输入内容再来保存吧", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        assertTrue(UserDBHelper.userDBHelper.getUserNotepadList().isEmpty())
    }

    @Test
    fun skinsFromTheServerAtStartOnlyVipForPaidOnes() {
        // Agreement is set first so the splash goes on past the consent dialog.
        AppClient.userData.isAgreement = true
        launch(SplashActivity::class.java)
        // The list holds three built-in skins before the fetch lands. The four fetched skins make
        // the seven grid cells checked below.
        assertTrue(waitFor { ImageTool.getBqSkinList().size > 3 })
        val skins = ImageTool.getBqSkinList()
        assertEquals(listOf(0, 0, 1, 1), skins.drop(3).map { (it as PublicResourceData).isVip })
        assertTrue((skins[3] as PublicResourceData).url.endsWith("/files/skin/note1.png"))

        val notes = openNotes()
        notes.binding.ivBqSkin.performClick()
        var picker = launch(BqSkinActivity::class.java, started(BqSkinActivity::class.java))
        val grid = picker.binding.rvSkinList
        // A fixed measure and layout make the RecyclerView create holders for all seven cells.
        // Without it, findViewHolderForAdapterPosition can return null.
        idle(); grid.measure(0, 0); grid.layout(0, 0, 1000, 3000)
        assertEquals(7, grid.adapter!!.itemCount)
        fun cell(p: Int) = ItemBqSkinBinding.bind(grid.findViewHolderForAdapterPosition(p)!!.itemView)
        // Cell 2 is a built-in skin with no VIP badge. Cell 5 is skins[5], whose isVip is 1.
        assertEquals(View.GONE, cell(2).ivItemIsVip.visibility)
        assertEquals(View.VISIBLE, cell(5).ivItemIsVip.visibility)

        // A paid cell tapped by a non-VIP user opens VipActivity, keeps the picker open and leaves
        // the stored position at 0.
        cell(5).root.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(picker.isFinishing)
        assertEquals(0, AppClient.sharedPf.getDataIntS("BqSkinPosition"))

        // Cell 3 is the first fetched skin and it is free, so tapping it chooses it and closes the
        // picker.
        cell(3).root.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(skins[3], ImageTool.getBqSkinListPosition())

        // As VIP, a fresh picker lets paid cell 5 be chosen directly, with no VipActivity intent.
        AppClient.userData.status = "2"
        picker = launch(BqSkinActivity::class.java)
        idle(); picker.binding.rvSkinList.measure(0, 0); picker.binding.rvSkinList.layout(0, 0, 1000, 3000)
        ItemBqSkinBinding.bind(picker.binding.rvSkinList.findViewHolderForAdapterPosition(5)!!.itemView).root.performClick()
        assertNull(nextStarted())
        assertEquals(5, AppClient.sharedPf.getDataIntS("BqSkinPosition"))
    }
}

/*
 * Drives the countdown list and the add screen through their views and checks the rows against
 * UserDBHelper. A saved countdown keeps its creation time in ms as id and its end time in ms as
 * allSeconds. The list shows the time left as unpadded h:m:s, refreshed on the main looper, so row
 * checks poll with waitFor.
 */
package cn.torretia.newmymvpkotlin

import android.widget.ImageView
import cn.torretia.newmymvpkotlin.activity.AddCountdownActivity
import cn.torretia.newmymvpkotlin.activity.CountdownActivity
import cn.torretia.newmymvpkotlin.data.publicdata.CountdownBean
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs

/**
 * J13: event countdowns, stored in UserDBHelper.
 */
class CountdownTest : WidgetTabTest() {
    /**
     * A getter, because resetApp puts a fresh helper in place for each test.
     */
    private val db get() = UserDBHelper.userDBHelper

    @Test
    fun addedCountdownTicksAndCanBeDeleted() {
        val list = open(home().binding.ivCountdown, CountdownActivity::class.java)
        val add = open(list.binding.ivAddCountdown, AddCountdownActivity::class.java)
        add.binding.edInputName.setText("考试")
        pick(add.binding.rvMinutesList, 1)
        add.binding.tvAddOk.performClick()
        assertTrue(add.isFinishing)
        assertEquals("考试", db.getUserCountdownList().single().name)

        val rows = list.binding.rvCountdownList
        // A one-minute countdown reads 0:0:5x once a tick has passed, so the row is polled for up
        // to two seconds of real time.
        assertTrue(waitFor(2000) { texts(row(rows, 0)).let { it[0] == "考试" && it[1].matches(Regex("0:0:5\\d")) } })
        row(rows, 0).findViewById<ImageView>(R.id.ivItemCountdownDelete).performClick()
        assertEquals(0, rows.adapter!!.itemCount)
        // Deleting a row removes it from both the adapter and the store.
        assertTrue(db.getUserCountdownList().isEmpty())
    }

    @Test
    fun countdownNeedsANameAndATimeAndEndsAtNowPlusItsLength() {
        val add = launch(AddCountdownActivity::class.java)
        // The name is checked before the time, each with its own toast, and nothing is saved while
        // either is missing.
        add.binding.tvAddOk.performClick()
        idle()
        assertEquals("请输入名字吧！", ShadowToast.getTextOfLatestToast())
        add.binding.edInputName.setText("生日")
        add.binding.tvAddOk.performClick()
        idle()
        assertEquals("去选择一个时间吧", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        assertTrue(db.getUserCountdownList().isEmpty())

        pick(add.binding.rvHourList, 1)
        pick(add.binding.rvMinutesList, 2)
        pick(add.binding.rvSecondsList, 3)
        add.binding.tvAddOk.performClick()
        val saved = db.getUserCountdownList().single()
        assertEquals(listOf(1, 2, 3), listOf(saved.hour, saved.minutes, saved.seconds))
        assertTrue(abs(System.currentTimeMillis() - saved.id) < 5000)
        // The end is the creation time plus the length: 1 h 2 min 3 s is 3723 s, so it falls
        // 3,723,000 ms after the id.
        assertEquals(saved.id + 3_723_000, saved.allSeconds)
    }

    @Test
    fun storedCountdownsShowTheTimeLeftOrZeroOncePast() {
        val now = System.currentTimeMillis()
        db.insertCountdown(CountdownBean(1, "过去", 0, 0, 1, now - 1000))
        // One entry ended a second ago, and the other ends 3,600,999 ms from now.
        db.insertCountdown(CountdownBean(2, "将来", 1, 0, 0, now + 3_600_999))
        val rows = launch(CountdownActivity::class.java).binding.rvCountdownList
        assertTrue(waitFor(2000) { texts(row(rows, 0)) == listOf("过去", "0:0:0") })
        // With just over an hour left, the row reads 1:0:0 in the first 999 ms and 0:59:59 after
        // that, depending on when the tick lands.
        assertTrue(texts(row(rows, 1))[1] in setOf("1:0:0", "0:59:59"))
    }
}

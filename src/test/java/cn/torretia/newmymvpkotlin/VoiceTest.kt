/*
 * Covers spoken time: an entry added from the home tab, the alarm scheduled for it, firing that
 * alarm into PreviewVoiceActivity, and the text handed to TextToSpeech. Entries live in
 * UserDBHelper. VoiceSetTool.setVoiceAlarmManager schedules one alarm per open entry, carrying the
 * entry as JSON in the "data" extra. Tests compare each triggerAtTime with at(day, hour, minute)
 * or once(hour, minute), and compare spoken text with strings built from Solar's calendar values.
 */
package cn.torretia.newmymvpkotlin

import android.app.AlarmManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.CheckBox
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.data.publicdata.AddVoiceBean
import cn.torretia.newmymvpkotlin.dialog.ClockEditDialog
import cn.torretia.newmymvpkotlin.dialog.PermissionsDialog
import cn.torretia.newmymvpkotlin.dialog.WeekDialog
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.service.VoiceSetTool
import com.google.gson.Gson
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * J10 spoken time: the list in VoiceActivity, AddVoiceActivity, the alarm to PreviewVoiceActivity
 * and the text that TextToSpeechTool speaks.
 */
class VoiceTest : AppTest() {
    override val readsClock = true

    /**
     * Shadow of the system AlarmManager, used to read scheduled alarms and fire them.
     */
    private val alarmManager get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * The text last passed to the most recent TextToSpeech instance.
     */
    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText

    /**
     * Today's lunar month and day in Chinese, prefixed exactly as they end the spoken text.
     */
    private fun lunar() = Solar().lunar.let { "  农历" + it.monthInChinese + "月" + it.dayInChinese }

    private fun entry(week: String, pm: Int, h: Int, m: Int, open: Boolean = true) =
        AddVoiceBean(UserDBHelper.userDBHelper.getUserAddVoiceList().maxOf { it.id } + 1, h, m, pm, week, "true", "false", "false", "true", open)
            .also { UserDBHelper.userDBHelper.insertAddVoice(it) }

    /** Fires the one scheduled alarm and opens PreviewVoiceActivity from its PendingIntent. */
    private fun fire(): PreviewVoiceActivity {
        // single() fails unless exactly one alarm is scheduled.
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        return launch(PreviewVoiceActivity::class.java, nextStarted())
    }

    @Test
    fun voiceEntryAddedFromHomeIsScheduledAndSpoken() {
        val main = launch(MainActivity::class.java)
        // Tab 1 holds HomeFragment.
        main.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.llVoice.root.performClick()
        val voice = launch(VoiceActivity::class.java, nextStarted())
        assertEquals(3, voice.dataList.size)
        voice.binding.ivAddVoice.performClick()
        val add = launch(AddVoiceActivity::class.java, nextStarted())
        // Half-day 1 (afternoon), hour 3, minute 25 is 15:25, which the alarm check below expects.
        pick(add.binding.llAm, 1)
        pick(add.binding.llHour, 3)
        pick(add.binding.llMinute, 25)
        val rows = add.binding.rvConfigList
        row(rows, 0).performClick()
        dialog<WeekDialog>().apply {
            // The week dialog lists days from Sunday, so the index of weekday(1)'s name is its
            // row.
            val day = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六").indexOf(weekday(1))
            row(binding.rvWeekList, day).findViewById<CheckBox>(R.id.cbIsChoose).performClick()
            binding.llChoose.tvOk.performClick()
        }
        row(rows, 4).performClick()
        add.binding.tvAddOk.performClick()
        // Confirming the PermissionsDialog lets the add screen save and finish.
        dialog<PermissionsDialog>().binding.llChoose.tvOk.performClick()
        assertTrue(add.isFinishing)
        val saved = UserDBHelper.userDBHelper.getUserAddVoiceList().last()
        // The hour is stored as 3 with isAmChoose 1, not as 15.
        assertEquals(listOf("1 3:25", weekday(1), "true", "true", "true", "false"), saved.let {
            listOf("${it.isAmChoose} ${it.hour}:${it.minutes}", it.weekTime, it.isPlaytime, it.isPlayCalendar, it.isPlayLunar, it.isPlayWeek) })
        idle()
        assertEquals(saved, voice.dataList.last())
        assertTrue(texts(row(voice.binding.rvVoiceList, 3)).containsAll(listOf("3:25", "下午", weekday(1), "语音播报：时间、阳历、农历、")))
        val alarm = alarmManager.scheduledAlarms.single()
        assertEquals(at(1, 15, 25), alarm.triggerAtTime)
        assertEquals(PreviewVoiceActivity::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // PreviewVoiceActivity finishes itself after speaking.
        assertTrue(fire().isFinishing)
        val text = spoken()
        assertTrue(text, text.startsWith("现在是，北京时间下午,三点二十五分  阳历") && text.endsWith("日" + lunar()))
        // A repeating entry stays open after it fires, and a new alarm is scheduled for the same
        // time.
        assertTrue(UserDBHelper.userDBHelper.getUserAddVoiceList().last().isOpen)
        val next = alarmManager.scheduledAlarms.single()
        assertEquals(PreviewVoiceActivity::class.java.name, shadowOf(next.operation).savedIntent.component!!.className)
        assertEquals(at(1, 15, 25), next.triggerAtTime)
    }

    @Test
    fun nextVoiceTimeAddsTwelveHoursAfterNoon() {
        // PM adds 12 hours: 11 → 23:00 and 3 → 15:00. Twelve is the exception: PM 12 stays 12:00
        // and AM 12:05 becomes 0:05. The closed entry gets no alarm.
        val cases = listOf(
            entry("仅一次", 1, 11, 0) to once(23, 0),
            entry(weekday(1), 1, 3, 0) to at(1, 15, 0),
            entry(weekday(2), 0, 7, 5) to at(2, 7, 5),
            entry(weekday(0), 0, 0, 0) to at(7, 0, 0),
            entry(weekday(1), 0, 9, 0, open = false) to null,
            entry("仅一次", 1, 12, 0) to once(12, 0),
            entry(weekday(1), 0, 12, 5) to at(1, 0, 5),
        )
        VoiceSetTool.setVoiceAlarmManager()
        // Maps each alarm back to its entry through the JSON "data" extra.
        val times = alarmManager.scheduledAlarms.associate {
            Gson().fromJson(shadowOf(it.operation).savedIntent.getStringExtra("data"), AddVoiceBean::class.java).id to it.triggerAtTime
        }
        // weekTime serves as the failure message, so a failing case can be identified.
        for ((bean, time) in cases) assertEquals(bean.weekTime, time, times[bean.id])
    }

    @Test
    fun newEntryAtNoonOrMidnightOpensOnTwelveOfItsHalfDay() {
        val zone = TimeZone.getDefault()
        try {
            for ((hour, pm) in listOf(12 to 1, 0 to 0)) {
                // A zone whose clock shows that hour now.
                val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
                // The offset lands in -12..+11. For example, at 20:00 UTC with hour 12,
                // floorMod(4, 24) - 12 = -8, and GMT-08:00 shows 12.
                TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(Math.floorMod(hour - utc + 12, 24) - 12)))
                val stored = UserDBHelper.userDBHelper.getUserAddVoiceList().map { it.id }
                val add = launch(AddVoiceActivity::class.java)
                // A new entry opens on hour 12 of its half-day, both at noon (half 1) and at
                // midnight (half 0).
                assertEquals(listOf(pm, 12), listOf(add.binding.llAm.value, add.binding.llHour.value))
                add.binding.tvAddOk.performClick()
                dialog<PermissionsDialog>().binding.llChoose.tvOk.performClick()
                assertEquals(listOf(pm, 12), UserDBHelper.userDBHelper.getUserAddVoiceList().single { it.id !in stored }.let { listOf(it.isAmChoose, it.hour) })
            }
        } finally {
            // Restores the default zone so later tests keep the real one.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun oneTimeEntrySpeaksChineseAndIsSwitchedOff() {
        // AM 12:00 is midnight, and it is spoken as a whole hour ("十二点整").
        val bean = entry("仅一次", 0, 12, 0)
        VoiceSetTool.setVoiceAlarmManager()
        fire()
        assertEquals("现在是，北京时间上午,十二点整星期" + Solar().weekInChinese, spoken())
        // A one-time entry is switched off after it fires and leaves no alarm.
        assertFalse(UserDBHelper.userDBHelper.getUserAddVoiceList().single { it.id == bean.id }.isOpen)
        assertTrue(alarmManager.scheduledAlarms.isEmpty())

        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Init without Chinese available only shows a toast. Once Locale.CHINA is available, init
        // sets it and speaks the pending text.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
        assertEquals("不支持这种语言", ShadowToast.getTextOfLatestToast())
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(Locale.CHINA, tts.currentLanguage)
        assertEquals("现在是，北京时间上午,十二点整星期" + Solar().weekInChinese, tts.lastSpokenText)
    }

    @Test
    fun rowsSwitchPreviewEditAndDelete() {
        val voice = launch(VoiceActivity::class.java)
        val list = voice.binding.rvVoiceList
        // Three preset entries. The third, PM 10:30, starts closed.
        assertEquals(listOf("8:30 上午", "9:30 上午", "10:30 下午"), voice.dataList.map {
            "${it.hour}:${it.minutes} " + if (it.isAmChoose == 0) "上午" else "下午" })
        row(list, 2).findViewById<CheckBox>(R.id.cbIsOpen).performClick()
        assertTrue(UserDBHelper.userDBHelper.getUserAddVoiceList()[2].isOpen)
        // Opening it schedules 22:30 once.
        assertEquals(once(22, 30), alarmManager.scheduledAlarms.single().triggerAtTime)

        row(list, 0).performClick()
        // Preview speaks the first entry straight away.
        dialog<ClockEditDialog>().binding.tvPreview.performClick()
        assertTrue(spoken().startsWith("现在是，北京时间上午,八点三十分  阳历"))
        row(list, 0).performClick()
        dialog<ClockEditDialog>().binding.tvEdinPut.performClick()
        val edit = launch(AddVoiceActivity::class.java, nextStarted())
        // The edit screen opens with the entry's half-day, hour and minute.
        assertEquals(listOf(0, 8, 30), listOf(edit.binding.llAm.value, edit.binding.llHour.value, edit.binding.llMinute.value))

        row(list, 2).performClick()
        dialog<ClockEditDialog>().binding.tvDelete.performClick()
        assertEquals(2, UserDBHelper.userDBHelper.getUserAddVoiceList().size)
        assertEquals(2, list.adapter!!.itemCount)
        // Deleting the only open entry leaves two rows and no alarm.
        assertTrue(alarmManager.scheduledAlarms.isEmpty())

        voice.binding.tvQx.performClick()
        // tvQx opens the PermissionsDialog.
        assertTrue(dialog<PermissionsDialog>().isShowing)
    }
}

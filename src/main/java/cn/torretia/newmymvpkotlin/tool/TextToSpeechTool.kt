/*
 * Speaks a Chinese announcement of the time and date through Android's TextToSpeech. The engine is
 * created with this instance as its init listener. onInit sets the locale, pitch and rate, speaks
 * whatever text holds at that moment, and shuts the engine down when that utterance ends or fails.
 * setReadBean assembles text from an AddVoiceBean, while setReadText takes it as given. Numbers
 * are spelled through get12Text.
 */
package cn.torretia.newmymvpkotlin.tool

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.AddVoiceBean
import com.nlf.calendar.Solar
import java.util.Locale

class TextToSpeechTool : TextToSpeech.OnInitListener {
    private val textToSpeech = TextToSpeech(AppClient.appContext, this)
    /**
     * Default text that onInit speaks if neither setter has replaced it yet.
     */
    private var text = "开始预览语音播报"
    fun setReadBean(data: AddVoiceBean) {
        // Resets text to the fixed prefix, so each call builds a fresh sentence. Each flag below
        // is a string compared with "true". An isAmChoose of 0 picks the morning word, and any
        // other value picks the afternoon word.
        text = "现在是，北京时间"
        text += if (data.isAmChoose == 0) "上午" else "下午"
        if (data.isPlaytime == "true") {
            // The hour is spelled by get12Text, so only 1 to 12 become numerals.
            text += "," + get12Text(data.hour) + "点"
            if (data.minutes == 0) {
                text += "整"
            } else {
                // Minutes split into tens and units: 35 gives 三十 then 五分. 7 drops the tens part
                // because get12Text(0) is empty. 10 gives 一十 followed by an empty units part.
                val tens = get12Text(data.minutes / 10)
                if (tens.isNotEmpty()) {
                    text += tens + "十"
                }
                text += get12Text(data.minutes % 10) + "分"
            }
        }
        // Solar built without arguments supplies the date. Its day uses the same tens/units
        // scheme, so day 21 becomes 二十一日.
        val solar = Solar()
        if (data.isPlayCalendar == "true") {
            text += "  阳历"
            text = text + get12Text(solar.month) + "月"
            val tens = get12Text(solar.day / 10)
            if (tens.isNotEmpty()) {
                text += tens + "十"
            }
            text += get12Text(solar.day % 10) + "日"
        }
        if (data.isPlayLunar == "true") {
            val lunar = solar.lunar
            text += "  农历"
            // Lunar month and day use the library's own Chinese names, not get12Text.
            text = text + lunar.monthInChinese + "月" + lunar.dayInChinese
        }
        if (data.isPlayWeek == "true") {
            text += "星期" + solar.weekInChinese
        }

        // QUEUE_ADD places this after anything already queued instead of interrupting it.
        textToSpeech.speak(
            text,
            TextToSpeech.QUEUE_ADD,
            null
        )
    }

    fun setReadText(text: String) {
        this.text = text
        textToSpeech.speak(
            this.text,
            TextToSpeech.QUEUE_ADD,
            null
        )
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = textToSpeech.setLanguage(Locale.CHINA)
            // An unsupported language only shows a toast; pitch, rate and the first utterance are
            // still set up.
            if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                showToast("不支持这种语言")
            }
            // Set parameters (pitch and speech rate)
            textToSpeech.setPitch(1.0f)
            textToSpeech.setSpeechRate(0.9f)
            // This is the preview text, unless setReadBean or setReadText ran before
            // initialisation finished. Each instance speaks once, so the engine is shut down
            // when this text ends.
            textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}
                override fun onDone(utteranceId: String?) = textToSpeech.shutdown()
                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) = textToSpeech.shutdown()
            })
            // This call passes an utterance id, which the listener above receives.
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "TextToSpeechTool")
        } else {
            showToast("播放语音失败")
            // If initialisation fails, the engine is released at once.
            textToSpeech.shutdown()
        }
    }

    /**
     * Maps 0 to an empty string so callers can drop a missing tens or units digit. It maps 1 to 12
     * to numerals and any other value to a fixed error text.
     */
    private fun get12Text(time: Int): String {
        return when (time) {
            0 -> {
                ""
            }
            1 -> {
                "一"
            }
            2 -> {
                "二"
            }
            3 -> {
                "三"
            }
            4 -> {
                "四"
            }
            5 -> {
                "五"
            }
            6 -> {
                "六"
            }
            7 -> {
                "七"
            }
            8 -> {
                "八"
            }
            9 -> {
                "九"
            }
            10 -> {
                "十"
            }
            11 -> {
                "十一"
            }
            12 -> {
                "十二"
            }
            else -> {
                "错误时间"
            }
        }
    }

    private fun getMinShi(time: Int): String {
        return when (time) {
            10 -> {
                "十"
            }
            20 -> {
                "二十"
            }
            30 -> {
                "三十"
            }
            40 -> {
                "四十"
            }
            50 -> {
                "五十"
            }
            else -> {
                "错误时间"
            }
        }
    }
}

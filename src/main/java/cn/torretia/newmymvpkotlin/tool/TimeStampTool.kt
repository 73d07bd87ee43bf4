package cn.torretia.newmymvpkotlin.tool

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates in Chinese, so "EEEE" gives 星期一 … 星期日 as the repeat lists hold them.
 */
object TimeStampTool {
    fun getTimeDateString(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    /**
     * Seconds since the epoch for "yyyy/MM/dd H:m:s"; 0 for text that is not such a date.
     */
    fun getTimeLongString(dateTime: String): Long = try {
        SimpleDateFormat("yyyy/MM/dd H:m:s", Locale.CHINA).parse(dateTime)!!.time / 1000
    } catch (e: Exception) {
        0
    }
}

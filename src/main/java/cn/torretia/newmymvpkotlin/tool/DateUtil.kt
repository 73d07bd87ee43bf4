package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.TimeEntity
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The time sources of the floating clock and the one in use (SPUtils "time_source"). A network
 * source's fixTime is its clock minus this phone's, and timeDelay how far its clock is behind this
 * phone's (the negative of fixTime), as the floating window and the source list read it.
 */
object DateUtil {
    /**
     * Each source with the path of its time server under the time_server_url setting; the system
     * clock has none.
     */
    private val sources = listOf(
        TimeEntity("系统", R.mipmap.icon_xt) to "",
        TimeEntity("抖音", R.mipmap.sjly_ic_dy) to "douyin",
        TimeEntity("淘宝", R.mipmap.sjly_ic_taobao) to "taobao",
        TimeEntity("得物", R.mipmap.sjly_ic_dw) to "dewu",
        TimeEntity("严选", R.mipmap.sjly_ic_yx) to "yanxuan",
    )

    @JvmField
    var currentSelectTimeEntity: TimeEntity = sources.map { it.first }.let { list ->
        val name = SPUtils[AppClient.appContext, "time_source", ""] as String
        list.firstOrNull { it.name == name } ?: list[0]
    }

    @JvmStatic
    fun getCurrentSelectTimeEntity(): TimeEntity = currentSelectTimeEntity

    @JvmStatic
    fun updateCurrentSelectTimeEntity(timeEntity: TimeEntity) {
        currentSelectTimeEntity = timeEntity
    }

    @JvmStatic
    fun getTimeEntityList(): List<TimeEntity> = sources.map { it.first }

    /**
     * Asks every network source for its time; blocking, so run it off the main thread. A source
     * that does not answer keeps its last values.
     */
    @JvmStatic
    fun refreshNewAllTimeEntityList() {
        val base = AppClient.appContext.getString(R.string.time_server_url)
        for ((entity, path) in sources) {
            if (path.isEmpty()) continue
            try {
                val connection = URL(base + path).openConnection() as HttpURLConnection
                connection.connectTimeout = 3000
                connection.readTimeout = 3000
                val start = System.currentTimeMillis()
                val serverTime = JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).getLong("time")
                val end = System.currentTimeMillis()
                connection.disconnect()
                entity.fixTime = serverTime + (end - start) / 2 - end
                entity.timeDelay = (-entity.fixTime).toInt()
            } catch (e: Exception) {
                showLog("time source $path: $e")
            }
        }
    }

    /**
     * The source's time as HH:mm:ss.
     */
    @JvmStatic
    fun getNowTimeMinute(fixTime: Long): String = format(fixTime, 0)

    /**
     * The source's time in the units that units names: h, m and s for HH:mm:ss, and each further s
     * one digit of the second's fraction, so "hmssss" gives HH:mm:ss.SSS.
     */
    @JvmStatic
    fun getNowTimeMinute(fixTime: Long, units: String): String = format(fixTime, units.count { it == 's' } - 1)

    /**
     * The source's time with as many fraction digits as SPUtils "millis_size" asks (0 to 3, none
     * when unset, as the option's label and the floating window read it).
     */
    @JvmStatic
    fun getNowTimeWithMillisecond(fixTime: Long): String =
        format(fixTime, SPUtils[AppClient.appContext, "millis_size", 0] as Int)

    private fun format(fixTime: Long, digits: Int): String {
        val text = SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(Date(System.currentTimeMillis() + fixTime))
        return text.substring(0, digits.coerceIn(0, 3).let { if (it > 0) 9 + it else 8 })
    }
}

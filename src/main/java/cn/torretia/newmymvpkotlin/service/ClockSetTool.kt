/*
 * Schedules one exact wake-up alarm per open clock entry from the user database. Each alarm opens
 * PreviewClockActivity with the entry serialized as JSON in the data extra. Every issued
 * PendingIntent, snooze alarms included, is kept in dataList so the next full rebuild cancels it
 * first. getAddTime sets the shared currentTimeMillis before calling setCurrentTimeMillis, which
 * reads it, so that field must be set before each call.
 */
package cn.torretia.newmymvpkotlin.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import cn.torretia.newmymvpkotlin.activity.PreviewClockActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.ClockBean
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.tool.GsonUtils
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

object ClockSetTool {
    /**
     * Held only in memory, so clearAllManager can cancel only the alarms issued by this process.
     */
    private val dataList: MutableList<PendingIntent> = mutableListOf()
    private val alarmManager: AlarmManager = AppClient.getAppContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    var currentTimeMillis: Long = 0L
    fun setClockAlarmManager() {
        clearAllManager()
        val userClockList = UserDBHelper.userDBHelper.getUserClockList()
        for (i in userClockList.indices) {
            if (!userClockList[i].isOpen){
                continue
            }

            val intent = Intent(AppClient.getAppContext(), PreviewClockActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("data", GsonUtils.toJson(userClockList[i]))
            // The request code is the entry's index in the whole list, closed entries included.
            // With FLAG_UPDATE_CURRENT, a rebuild reuses the PendingIntent at the same position
            // and refreshes its extra.
            val pendingIntent = PendingIntent.getActivity(AppClient.getAppContext(), i, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            dataList.add(pendingIntent)
            val startTime = getAddTime(userClockList[i])
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
        }
    }
    /**
     * The snooze's request code is -1, which no clock's list index takes, so it replaces no
     * clock's alarm.
     */
    fun setClockAlarmManager(data:ClockBean){

        val intent = Intent(AppClient.getAppContext(), PreviewClockActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("data", GsonUtils.toJson(data))
        val pendingIntent = PendingIntent.getActivity(AppClient.getAppContext(), -1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        dataList.add(pendingIntent)
        val separator="分"  //指定分字
        val snoozeParts=data.snoozeTime.split(separator)
        // Takes the number before 分 in snoozeTime as minutes. For 5分 this adds 5*3600000/60 =
        // 300000 ms, which is five minutes from now.
        val currentDateTime = System.currentTimeMillis() + snoozeParts[0].toInt()*60*60*1000 / 60
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, currentDateTime, pendingIntent);

    }
    /**
     * 获取时间戳
     */
    private fun getAddTime(data: ClockBean):Long{
        val list = data.week.split(",") // 指定多周
        var dateTime=""
        // A week value of only 仅一次 means once only: the alarm is set for today if the clock time
        // is still ahead, otherwise for the same time one day later.
        if (list.size==1&&list[0]=="仅一次"){
            currentTimeMillis = System.currentTimeMillis()
            dateTime = setCurrentTimeMillis(data)
            if (dateTime.isEmpty()){
                // 如果初次设置没有值  就移入时间戳一日进行下次设定
                currentTimeMillis += 24 * 60 * 60 * 1000 // 一天的毫秒数
                dateTime = setCurrentTimeMillis(data, true)
            }
        }else {
            // Searches today and the next seven days (i = 0 to 7). Day 0 accepts only a time still
            // ahead, while a later matching day is forced. So a Monday-only clock at 7:00, checked
            // on Monday at 9:00, lands on the next Monday at 7:00.
            currentTimeMillis = System.currentTimeMillis()
            // 获取当前时间的毫秒时间
            for (i in 0 until 1 + 7) {
                // 获取当前的中文星期
                val dateString = TimeStampTool.getTimeDateString(currentTimeMillis,"EEEE")
                for (weekStr in list) {
                    // Compares the weekday name from the EEEE pattern with the stored entries, so
                    // both must be written in the same language.
                    if (dateString == weekStr) {
                        // 进行时间闹钟设置
                        dateTime = setCurrentTimeMillis(data, i != 0)
                        break
                    }
                }
                if (dateTime.isNotEmpty()) {
                    break
                }
                // 如果初次设置没有值  就移入时间戳一日进行下次设定
                currentTimeMillis += 24 * 60 * 60 * 1000 // 一天的毫秒数
            }
        }
        // The value from getTimeLongString is multiplied by 1000 to give the milliseconds that
        // setExactAndAllowWhileIdle takes.
        return TimeStampTool.getTimeLongString(dateTime)*1000
    }
    /**
     * 设置时间戳
     */
    private fun setCurrentTimeMillis(data: ClockBean,isCompulsion:Boolean=false):String{
        val separator=":"  //指定:字
        val dateTime = TimeStampTool.getTimeDateString(currentTimeMillis,"HH:mm").split(separator)
        // 设定年
        val dateText = TimeStampTool.getTimeDateString(currentTimeMillis,"yyyy-MM-dd").replace("-","/")
        // An equal minute counts as already past. For example, at 08:30 a clock of 8:30 returns
        // empty, while 8:45 returns today's date with 8:45:00.
        if (data.hour > dateTime[0].toInt() || (data.hour == dateTime[0].toInt()&&data.minutes > dateTime[1].toInt()) || isCompulsion) {
            return "$dateText ${data.hour}:${data.minutes}:00"
        }
        return ""
    }

    private fun clearAllManager() {
        for (pendingIntent in dataList){
            alarmManager.cancel(pendingIntent)
        }
        dataList.clear()
    }
}

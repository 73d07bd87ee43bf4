/*
 * Schedules exact wake-up alarms for open voice entries from the user database. Each alarm opens
 * PreviewVoiceActivity with the entry as JSON in the data extra. It follows ClockSetTool's flow:
 * cancel the PendingIntents held in dataList, then compute each fire time through getAddTime and
 * setCurrentTimeMillis, which share currentTimeMillis. It differs in reading weekTime, in
 * replacing PendingIntents with FLAG_CANCEL_CURRENT, and in converting a 12-hour hour before
 * comparing.
 */
package cn.torretia.newmymvpkotlin.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import cn.torretia.newmymvpkotlin.PreviewVoiceActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.AddVoiceBean
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.tool.GsonUtils
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

object VoiceSetTool {
    private val dataList: MutableList<PendingIntent> = mutableListOf()
    private val alarmManager: AlarmManager = AppClient.getAppContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private var currentTimeMillis: Long = 0L
    fun setVoiceAlarmManager() {
        clearAllManager()
        val userAddVoiceList = UserDBHelper.userDBHelper.getUserAddVoiceList()
        for (i in userAddVoiceList.indices){

            if (!userAddVoiceList[i].isOpen){
                continue
            }
            // Targeting a different activity than ClockSetTool keeps these PendingIntents separate
            // from the clock ones, even where both use the same index as request code.
            val intent = Intent(AppClient.getAppContext(), PreviewVoiceActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("data", GsonUtils.toJson(userAddVoiceList[i]))
            // Request code is the list index, keeping each entry's PendingIntent distinct;
            // FLAG_CANCEL_CURRENT replaces any existing one with the same code; FLAG_IMMUTABLE is
            // required from API 31.
            val pendingIntent = PendingIntent.getActivity(AppClient.getAppContext(), i, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            dataList.add(pendingIntent)

            val startTime = getAddTime(userAddVoiceList[i])
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
        }
    }

    /**
     * 获取时间戳
     */
    private fun getAddTime(data: AddVoiceBean):Long{
        val list = data.weekTime.split(",") // 指定多周
        var dateTime=""
        // A week value of only 仅一次 means once only: the alarm is set for today if the time is
        // still ahead, otherwise it is forced onto the next day.
        if (list.size==1&&list[0]=="仅一次"){
            currentTimeMillis = System.currentTimeMillis()
            dateTime = setCurrentTimeMillis(data)
            if (dateTime.isEmpty()){
                // 如果初次设置没有值  就移入时间戳一日进行下次设定
                currentTimeMillis += 24 * 60 * 60 * 1000 // 一天的毫秒数
                dateTime = setCurrentTimeMillis(data, true)
            }
        }else {
            // Searches today and the next seven days. Only day 0 needs the time to be ahead, while
            // a later matching weekday is forced. So an entry for today's weekday whose time has
            // already passed lands exactly one week later.
            currentTimeMillis = System.currentTimeMillis()
            // 获取当前时间的毫秒时间
            for (i in 0 until 1 + 7) {
                // 获取当前的中文星期
                val dateString = TimeStampTool.getTimeDateString(currentTimeMillis,"EEEE")
                for (weekStr in list) {
                    if (dateString == weekStr) {
                        // 进行时间闹钟设置
                        dateTime = setCurrentTimeMillis(data,(i != 0))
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
        // Scaled by 1000 to the milliseconds that AlarmManager takes.
        return TimeStampTool.getTimeLongString(dateTime)*1000
    }
    /**
     * 设置时间戳
     */
    private fun setCurrentTimeMillis(data: AddVoiceBean,isCompulsion:Boolean=false):String{
        val separator=":"  //指定:字
        val dateTime = TimeStampTool.getTimeDateString(currentTimeMillis,"HH:mm").split(separator)
        // 设定年
        val dateText = TimeStampTool.getTimeDateString(currentTimeMillis,"yyyy-MM-dd").replace("-","/")
        var hour = data.hour
        // isAmChoose == 1 adds 12 to the hour, e.g. 3 becomes 15, and 12 in the afternoon stays
        // 12 (noon) while 12 in the morning is 0 (midnight); the comparison and the returned text
        // below use this shifted hour.
        if (data.isAmChoose == 1){
            hour+=12
            if (hour==24){
                hour=12
            }
        } else if (hour == 12) {
            hour = 0
        }
        // With the shifted hour, an entry of 3 with isAmChoose 1 checked at 14:20 gives 15 > 14,
        // so today's date with 15:minutes:00 is returned.
        if (hour > dateTime[0].toInt() || (hour == dateTime[0].toInt()&&data.minutes > dateTime[1].toInt()) || isCompulsion) {
            return "$dateText ${hour}:${data.minutes}:00"
        }
        return ""
    }
    /**
     * Cancels only the PendingIntents recorded in this process, then empties the list so that each
     * one is cancelled once.
     */
    private fun clearAllManager() {
        for (pendingIntent in dataList){
            alarmManager.cancel(pendingIntent)
        }
        dataList.clear()
    }
}

/*
 * Counts down hours, minutes and seconds once per second and reports each value as an "h:m:s"
 * string through dataCall, without zero padding (1:5:9). Ticks come from a Timer thread and are
 * handed to a Handler, which posts either the time or, on finishing or clear, an empty string.
 * setData loads a duration and start(true/false) runs or pauses it.
 */
package cn.torretia.newmymvpkotlin.tool

import android.os.Handler
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import java.util.Timer

class TimerTool(private val dataCall: DataCall<String>) {
    /**
     * True once setData has loaded a duration; reset by clear and by reaching zero.
     */
    var isAdd = false
    private var isStart = false
    private var rvHourList = 0
    private var rvMinutesList = 0
    private var rvSecondsList = 0
    private var timer: Timer? = null
    /**
     * Message 1 means finished or cleared: flags reset, the timer stops and an empty string is
     * posted. Any other message posts the remaining time.
     */
    private val mHandler = Handler { message ->
        if (message.what==1){
            isAdd = false
            isStart = false
            stopTimer()
            dataCall.postData("")
        }else{
            dataCall.postData(getTime())
        }
        false
    }

    fun setData(rvHourList:Int, rvMinutesList:Int,rvSecondsList:Int) {
        isAdd = true

        this.rvHourList = rvHourList
        this.rvMinutesList = rvMinutesList
        this.rvSecondsList = rvSecondsList

        // While already started, new values only stop the running timer. Otherwise a countdown
        // starts at once.
        if (isStart) {
            stopTimer()
        } else {
            startTimer()
        }
    }

    private fun startTimer() {
        // Cancelling first keeps a single Timer ticking. Message 0 posts the starting value
        // immediately, before the first tick one second later.
        stopTimer()
        timer = Timer()
        mHandler.sendEmptyMessage(0)
        timer?.schedule(
            MyTimerTaskTool {
                // Each tick removes one second and borrows from larger units: 1:0:0 becomes
                // 0:59:59. At 0:0:0 it signals completion. It holds the tool's lock, as clear and
                // getTime do, so none of them sees half a tick.
                synchronized(this@TimerTool) {
                    if (rvSecondsList > 0) {
                        rvSecondsList -= 1
                        mHandler.sendEmptyMessage(0)
                    } else if (rvMinutesList > 0) {
                        rvMinutesList -= 1
                        rvSecondsList = 59
                        mHandler.sendEmptyMessage(0)
                    } else if (rvHourList > 0) {
                        rvHourList -= 1
                        rvMinutesList = 59
                        rvSecondsList = 59
                        mHandler.sendEmptyMessage(0)
                    } else {
                        mHandler.sendEmptyMessage(1)
                    }
                }
            },
            1000,
            1000
        )
    }

    fun start(isStart: Boolean) {
        this.isStart = isStart
        if (isStart) {
            startTimer()
        } else {
            // Pausing keeps the remaining time, so a later start(true) resumes from it.
            stopTimer()
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    @Synchronized
    fun clear() {
        rvHourList = 0
        rvMinutesList = 0
        rvSecondsList = 0
        isAdd = false
        // Goes through the completion message, so the callback receives an empty string and the
        // timer stops.
        mHandler.sendEmptyMessage(1)
    }

    @Synchronized
    fun getTime():String{
        return "$rvHourList:$rvMinutesList:$rvSecondsList"
    }
}

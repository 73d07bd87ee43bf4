/*
 * Shared ticker that posts the current time in milliseconds to every registered callback about
 * every 100 ms. The timer is created on the first registration and cancelled when the last one is
 * removed.
 */
package cn.torretia.newmymvpkotlin.tool

import android.os.Handler
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import java.util.Timer

object TimerCallTool {
    private val dataList = mutableListOf<DataCall<Long>>()
    private var timer: Timer? = null
    /**
     * The Handler binds to the Looper of the thread that first touches this object, so callbacks
     * run there and not on the Timer thread.
     */
    private val mHandler = Handler { message ->
        for (data in dataList) {
            data.postData(System.currentTimeMillis())
        }
        false
    }

    fun addDataCall(data: DataCall<Long>) {
        // Duplicates are allowed; each remove drops a single occurrence.
        dataList.add(data)
        startTimer()
    }

    fun removeDataCall(data: DataCall<Long>) {
        dataList.remove(data)
        if (dataList.size == 0) {
            timer?.cancel()
            timer = null
        }
    }

    private fun startTimer() {
        // The null check keeps a single Timer running however many callbacks register.
        if (timer == null) {
            timer = Timer()
            timer?.schedule(
                MyTimerTaskTool {
                    mHandler.sendEmptyMessage(1)
                },
                0,
                100
            )
        }
    }
}

/*
 * Runs a stopwatch that counts whole seconds in timerUser. A java.util.Timer adds one each second
 * on its own thread and posts to mHandler, which redraws tvUserTimer on the main thread. Reset
 * stops the timer, zeroes the count and redraws. The screen is kept on from initData until
 * onDestroy.
 */
package cn.torretia.newmymvpkotlin.activity

import android.os.Handler
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityStopWatchBinding
import cn.torretia.newmymvpkotlin.tool.MyTimerTaskTool
import java.util.Timer

class StopWatchActivity : BaseActivity<ActivityStopWatchBinding>() {

    private var isStart:Boolean=false
    private var timerUser:Long=0
    private var timer: Timer?=null
    private val mHandler= Handler{
        binding.tvUserTimer.text=getUserTimer()
        return@Handler false
    }
    override fun initData() {
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.llStopWatch.ivCz.setOnClickListener {
            this.stopTimer()
            isStart = false
            timerUser = 0
            mHandler.sendEmptyMessage(1)
        }

        binding.llStopWatch.ivStartTimer.setOnClickListener {
            if (isStart) {  //正在计时
                isStart = false
                this.stopTimer()
            } else {  //已经停止
                isStart = true
                this.startTimer()
            }
        }
    }

    private fun startTimer() {
        // Cancels any previous timer first, so repeated starts never leave two tasks counting.
        this.stopTimer()
        this.timer=Timer()
        // A delay and a period of 1000 ms count the first second one second after the start, then
        // one per second.
        timer?.schedule(MyTimerTaskTool(){
            timerUser+=1;
            mHandler.sendEmptyMessage(1)
        }
            ,1000,1000)

    }
    private fun stopTimer() {
        if(timer!=null){
            timer?.cancel()
        }
        timer=null
    }
    /**
     * Splits seconds into h:m:s without zero padding. For example, 3725 gives m=62 and h=1, then
     * m=2 and s=5, shown as "1:2:5".
     */
    private fun getUserTimer():String{
        var m=timerUser/60;
        val h=m/60
        m=m%60
        val s=timerUser%60
        return "${h}:${m}:${s}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops further increments, and removing messages drops any redraw
        // already posted.
        this.stopTimer()
        this.mHandler.removeCallbacksAndMessages(null)
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

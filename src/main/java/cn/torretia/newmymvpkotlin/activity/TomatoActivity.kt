/*
 * Runs a focus countdown of 5 to 120 minutes chosen on a NumberPicker. Start launches a background
 * thread that takes one from userTimeS1 each second and posts to mHandler, which updates the views
 * on the main thread. Ending the session by reaching zero, pressing stop or destroying the screen
 * goes through dbInsert, which fills the UserInfoFocusOn record and drops it. onResume rebuilds
 * the remaining seconds from the record's start time. The fields shared with the thread are
 * @Volatile.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.NumberPicker
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.UserInfoFocusOn
import cn.torretia.newmymvpkotlin.databinding.ActivityTomatoBinding
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import java.util.ArrayList

class TomatoActivity : BaseActivity<ActivityTomatoBinding>() {
    private var isStart = false
    /**
     * Remaining seconds, written by the thread, the picker listener and onResume.
     */
    @Volatile
    private var userTimeS1 = 0
    /**
     * Non-null only between a start click and dbInsert, so later dbInsert calls change nothing.
     */
    private var userInfoFocusOn : UserInfoFocusOn? = null
    private val dataList: MutableList<Int> = ArrayList()
    @Volatile
    private var isTimer = false
    /** Counts the started countdowns; a countdown thread runs only while it is the latest one. */
    @Volatile
    private var timerRun = 0
    /**
     * -1 while a session is open, 0 after a manual stop, 1 after the countdown ends; onDestroy
     * records only on -1.
     */
    private var isChoose = -1
    /**
     * Session length in seconds, e.g. 25 minutes gives 1500.
     */
    private var record = 0
    override fun initOnclick() {
        setOnClickListener(binding.tvStartTime)
    }

    @SuppressLint("RestrictedApi")
    override fun initData() {
        for (i in 5 until 120 step 5){
            dataList.add(i)
        }
        setNumberPicker(binding.rvMinutesList,120,5)
        binding.rvMinutesList.value = 5
        // Converts minutes to seconds, e.g. 25 becomes 1500.
        binding.rvMinutesList.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            userTimeS1 = newVal  * 60
        }
        binding.tvUserTime.visibility = View.GONE
        // Matches the picker's default of 5 minutes.
        userTimeS1 = 5 * 60
    }
    /**
     * 设置NumberPicker的取值范围与样式
     *
     * @param numberPicker
     * @param maxValue
     * @param minValue
     * @param textSize
     */
    private fun setNumberPicker(
        numberPicker: NumberPicker,
        maxValue: Int,
        minValue: Int,
        textSize:Float = 80f
    ) {
        numberPicker.maxValue = maxValue
        numberPicker.minValue = minValue
        // The text colour and size setters only exist from API 29.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            numberPicker.setTextColor(Color.WHITE)
            numberPicker.textSize = textSize
        }
        try {
            val pickerFields = NumberPicker::class.java.declaredFields
            for (i in pickerFields.indices) {
                if (pickerFields[i].name == "mSelectionDivider") {
                    //寻找该字段
                    val pickerField = pickerFields[i]
                    pickerField.isAccessible = true
                    pickerField.set(numberPicker, ColorDrawable(Color.TRANSPARENT))
                    break
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        val userInfoFocusOn = this.userInfoFocusOn
        if (userInfoFocusOn != null) {
            val startTime = userInfoFocusOn.startTime
            if (startTime > 0) {
                // Elapsed seconds are taken from the clock. With record 1500 and 600 seconds
                // elapsed, 900 remain. Once elapsed reaches record, the count is set to 1, so the
                // next decrement hits 0 and takes the finishing branch.
                val startTimeBringUp = (System.currentTimeMillis() - startTime) / 1000
                userTimeS1 = if (startTimeBringUp >= record) {
                    1
                } else {
                    (record - (System.currentTimeMillis() - startTime) / 1000).toInt()
                }
            }
        }
    }
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = Handler { msg: Message? ->
        if (!isFinish) {
            binding.tvUserTime.text = userTimeS1.toString()
            if (userTimeS1 <= 0) {
                binding.tvStartTime.text = "开始"
                binding.tvDanWei.text = "分钟"
                binding.tvUserTime.visibility = View.GONE
                binding.rvMinutesList.visibility = View.VISIBLE
                // Flips isStart so that the next click takes the start branch again.
                isStart = isStart xor true
            }
        }
        false
    }
    override fun onDestroy() {
        // A session still open at destroy is saved as incomplete with its elapsed seconds.
        if (isChoose == -1){
            dbInsert(0)
        }
        stopTimer()
        super.onDestroy()
    }
    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (isStart){
            stopTimer()
            binding.tvStartTime.text = "开始"
            binding.tvDanWei.text = "分钟"
            binding.tvUserTime.visibility = View.GONE
            binding.rvMinutesList.visibility = View.VISIBLE
            isChoose = 0
            dbInsert(0)
        }else{
            binding.tvStartTime.text = "结束"
            binding.tvDanWei.text = "剩余/秒"
            binding.tvUserTime.visibility = View.VISIBLE
            binding.rvMinutesList.visibility = View.INVISIBLE
            // record keeps the length that the picker shows, and startTime lets onResume work out
            // the remaining time.
            userTimeS1 = binding.rvMinutesList.value * 60
            record = userTimeS1
            isChoose = -1
            userInfoFocusOn = UserInfoFocusOn().apply {
                userRecord = record
                startTime = System.currentTimeMillis()
                day = TimeStampTool.getTimeDateString(startTime!!, "yyyy-MM-dd")
            }
            startUserTime()
        }
        // Flips the state for both branches.
        isStart = isStart xor true
    }
    private fun stopTimer(){
        isTimer = false
    }
    private fun startUserTime(){
        isTimer = true
        // Each start gets a new number; an older thread sees run != timerRun and leaves its loop,
        // so a quick stop and start never leaves two threads counting.
        val run = ++timerRun
        Thread {
            while (isTimer && run == timerRun) {
                userTimeS1 -= 1
                // From 300 the first tick shows 299. The tick that reaches 0 records completion
                // and stops the loop, and it still posts so the handler can reset the views.
                if (userTimeS1 > 0) {
                    mHandler.sendEmptyMessage(1)
                } else {
                    isChoose = 1
                    dbInsert(1)
                    stopTimer()
                    // 通知界面倒计时已结束
                    mHandler.sendEmptyMessage(1)
                }
                // The loop checks its condition only after sleeping, so a thread can run for up to
                // a second after stopTimer.
                Thread.sleep(1000)
            }
        }.start()
    }

    /**
     * A completed session stores record. Otherwise it stores the elapsed seconds, e.g. 1500 - 900
     * = 600, and the end time.
     */
    private fun dbInsert(isCompleteTimerNew:Int){
        userInfoFocusOn?.apply {
            isCompleteTimer = isCompleteTimerNew
            userTimeS = if (isCompleteTimerNew == 1){
                record
            }else{
                record - userTimeS1
            }
            endTime = System.currentTimeMillis()
        }
        userInfoFocusOn = null
    }
}

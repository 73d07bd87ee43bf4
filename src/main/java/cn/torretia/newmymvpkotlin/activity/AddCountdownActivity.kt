/*
 * Collects a name and an hours/minutes/seconds duration from three number pickers, then saves a
 * countdown. Picker listeners copy each selection into fields, and the confirm button validates
 * those fields and calls setCountdown. setCountdown inserts the countdown into the database, posts
 * an EventBus message addressed to CountdownActivity's class name, and closes the screen.
 */
package cn.torretia.newmymvpkotlin.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.widget.NumberPicker
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.CountdownBean
import cn.torretia.newmymvpkotlin.databinding.ActivityAddCountdownBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.tool.showToast
import java.lang.reflect.Field

class AddCountdownActivity : BaseActivity<ActivityAddCountdownBinding>() {
    /**
     * These fields start at 0 to match the pickers' initial value, because the listeners only
     * update them when a value changes.
     */
    private var hour = 0
    private var minutes = 0
    private var seconds = 0
    private var inputName = ""

    override fun initData() {
        // Hours run from 0 to 99, so the longest duration is 99:59:59. That is 359,999,000 ms,
        // which still fits in the Int lifeTime.
        setNumberPicker(binding.rvHourList,99,0)
        binding.rvHourList.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            hour = newVal
        }

        setNumberPicker(binding.rvMinutesList,59,0)
        binding.rvMinutesList.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            minutes = newVal
        }


        // Seconds go from 0 to 59, like minutes. The value is used as-is in the duration sum.
        setNumberPicker(binding.rvSecondsList,59,0)
        binding.rvSecondsList.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            seconds = newVal
        }

        binding.tvAddBreak.setOnClickListener {
            finish()
        }

        binding.tvAddOk.setOnClickListener {
            inputName = binding.edInputName.text.toString()
            if (inputName.isEmpty()){
                "请输入名字吧！".showToast()
                return@setOnClickListener
            }
            if(hour == 0 && minutes == 0 && seconds == 0){
                "去选择一个时间吧".showToast()
                return@setOnClickListener
            }
            //添加一个新的倒计时
            setCountdown()

        }



    }


    /**
     * Resets the value to minValue. The text size is applied only on API 29 and later, where
     * setTextSize exists.
     */
    private fun setNumberPicker(numberPicker: NumberPicker,maxValue:Int,minValue:Int,textSize:Float = 80f){
        numberPicker.maxValue = maxValue
        numberPicker.minValue = minValue
        numberPicker.value = minValue
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            numberPicker.setTextSize(textSize)
        }
        //去除所有分割线
        try {
            // Finds the field named mSelectionDivider and sets it to a transparent drawable. If
            // reflection fails, the exception is printed and the default divider stays.
            val pickerFields: Array<Field> = NumberPicker::class.java.declaredFields
            for (pf: Field in pickerFields) {
                if (pf.name == "mSelectionDivider") {
                    pf.isAccessible = true
                    pf.set(numberPicker, ColorDrawable(Color.TRANSPARENT))
                    break
                }
            }
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    /*
    * 设置添加一个新的倒计时
    * */
    private fun setCountdown(){
        //设置一个新的倒计时bean，插入数据库，并且通知倒计时页面
        val lifeTime = (hour*60*60+minutes*60+seconds)*1000
        // For 1 h 2 min 3 s, lifeTime is 3,723 s × 1000 = 3,723,000 ms, and the stored end time is
        // nowTime plus that.
        val nowTime = System.currentTimeMillis()
        val countdownBean = CountdownBean(
            nowTime,
            inputName,
            hour,minutes,seconds,
            nowTime+lifeTime.toLong()
        )
        UserDBHelper.userDBHelper.insertCountdown(countdownBean)
        // The database insert happens before the event is posted, and finish() runs last.
        EventBus.postData(EventBusData(countdownBean,CountdownActivity::class.java.name,true))
        finish()
    }
}

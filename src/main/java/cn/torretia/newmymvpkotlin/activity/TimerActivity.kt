/*
 * Lets the user pick hours, minutes and seconds on three NumberPickers and drives a TimerTool with
 * them, showing the tool's time text in tvUserTimer. The picker listeners copy values into fields,
 * and the start button either passes those fields to the tool through setData or calls start(true)
 * when the tool reports isAdd. isStart and the start icon are kept in step by the click handler
 * and by the tool's callback. On destroy the tool is cleared and the keep-screen-on flag is
 * removed.
 */
package cn.torretia.newmymvpkotlin.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.NumberPicker
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityTimerBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.TimerTool

class TimerActivity : BaseActivity<ActivityTimerBinding>() {
    /**
     * Filled only by the change listeners, so they stay 0 until a picker is moved, which matches
     * each picker starting at its minimum of 0.
     */
    private var hour = 0
    private var minutes = 0
    private var seconds = 0
    private var isStart = false

    override fun initData() {
        //设置NumberPicker的监听器
        setNumberPicker(binding.rvHourList, 99,0)
        binding.rvHourList.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            hour = newVal
        }
        setNumberPicker(binding.rvMinutesList, 59,0)
        binding.rvMinutesList.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            minutes = newVal
        }
        setNumberPicker(binding.rvSecondsList, 60,0)
        binding.rvSecondsList.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            seconds = newVal
        }
        //设置常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The callback runs on every update from the tool; an empty string is treated as the end,
        // resetting isStart and the icon. The text is refreshed in every case.
        timerTool = TimerTool(DataCallCustom<String> {
            if (it.isEmpty()) {
                isStart = false
                binding.llTimer.ivStartTimer.setImageResource(R.mipmap.icon_byf)
            }
            binding.tvUserTimer.text = timerTool.getTime()
        })
        // Shows the tool's time text before any callback arrives.
        binding.tvUserTimer.text = timerTool.getTime()
        // Any view other than the start button falls into onMyClick's reset branch.
        setOnClickListener(binding.llTimer.ivCz,binding.llTimer.ivStartTimer)
    }

    /**
     * Assigned in initData; onDestroy and onMyClick read it, so they need initData to have run
     * first.
     */
    private lateinit var timerTool: TimerTool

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
        // Resets the shown value to the minimum, keeping it in line with the cached fields.
        numberPicker.value = minValue
        // The textSize setter only exists from API 29, so older devices keep the default size.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            numberPicker.textSize = textSize
        }
        // Reflection finds NumberPicker's private mSelectionDivider field and replaces it with a
        // transparent drawable to hide the divider lines. Any failure is printed and leaves the
        // default divider.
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

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when (v.id) {
            binding.llTimer.ivStartTimer.id -> {
                if (isStart) {
                    isStart = false
                    timerTool.start(false)
                    binding.llTimer.ivStartTimer.setImageResource(R.mipmap.icon_byf)
                } else {
                    isStart = true
                    binding.llTimer.ivStartTimer.setImageResource(R.mipmap.icon_zt)
                    // A resume goes through start(true); a fresh run hands over the cached picker
                    // values through setData.
                    if (timerTool.isAdd) {
                        timerTool.start(true)
                    } else {
                        timerTool.setData(hour, minutes, seconds)
                    }
                }
            }
            else -> {
                isStart = false
                timerTool.clear()
                binding.llTimer.ivStartTimer.setImageResource(R.mipmap.icon_byf)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timerTool.clear()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

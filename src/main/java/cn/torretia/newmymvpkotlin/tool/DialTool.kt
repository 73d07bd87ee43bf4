/*
 * Drives an analog clock face held in ItemTimeBinding. A DataCall registered with TimerCallTool
 * receives a timestamp, formats it as HH:mm:ss and rotates the hour, minute and second hand views.
 * addCall and removeCall register and unregister the same callback instance, so pairing them stops
 * the updates. setSkin swaps the dial and hand images from the companion lists by one index and
 * saves that index under "dialPosition".
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ItemTimeBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom

/**
 * desc ： 表盘
 */
class DialTool(private val binding: ItemTimeBinding) {
    /**
     * 360 degrees over 60 minutes gives 6 per minute, and 360 over 12 hours gives 30 per hour.
     */
    private val minuteFrequency = 6 // 一分钟所走的角度
    private val hourFrequency = 30 // 一小时所走的角度
    private val secondFrequency = 6 // 一秒钟所走的角度
    /**
     * Starts at 0 and changes only in setSkin. The saved preference is not read back in this
     * class.
     */
    private var dialPosition = 0

    /**
     * Example: 15:20:45 sets the hour hand to (15 % 12) * 30 = 90, the minute hand to 20 * 6 = 120
     * and the second hand to 45 * 6 = 270 degrees. Minutes add nothing to the hour hand, so it
     * moves in 30-degree steps once per hour.
     */
    private val dataCall: DataCall<Long> = DataCallCustom<Long> { data: Long ->
        val time =
            TimeStampTool.getTimeDateString(data, "HH:mm:ss").split(":")
        // If the formatted text does not split into at least three parts, the hands keep their
        // last angles.
        if (time.size >= 3) {
            binding.ivHourZ.rotation = (time[0].toInt() % 12) * hourFrequency.toFloat()
            binding.ivMinuteZ.rotation = time[1].toInt() * minuteFrequency.toFloat()
            binding.ivSecondZ.rotation = time[2].toInt() * secondFrequency.toFloat()
        }
    }

    // 添加监听
    fun addCall() {
        TimerCallTool.addDataCall(dataCall)
    }

    // 移除监听
    fun removeCall() {
        TimerCallTool.removeDataCall(dataCall)
    }

    // 设置皮肤
    fun setSkin(position: Int) {
        // position must be 0 to 9, since each list has ten entries. An index outside that range
        // throws IndexOutOfBoundsException here, before any image changes or anything is saved.
        binding.ivDial.setImageResource(dialBgList[position])
        binding.ivHourZ.setImageResource(dialHourList[position])
        binding.ivMinuteZ.setImageResource(dialMinuteList[position])
        binding.ivSecondZ.setImageResource(dialSecondList[position])
        // The index is persisted before the field is updated, so a later reader of the preference
        // sees the same skin this view shows.
        AppClient.sharedPf.setDataInts("dialPosition", position)
        this.dialPosition = position
    }

    // 获取表盘
    fun getDialPosition(): Int {
        return dialPosition
    }

    /**
     * setSkin reads dialBgList, dialHourList, dialMinuteList and dialSecondList by the same index,
     * so entries at one position form one skin and the lists must stay the same length.
     */
    companion object {
        val dialBgList = listOf(  //背景
            R.mipmap.img_bp1,
            R.mipmap.img_bp2,
            R.mipmap.img_bp3,
            R.mipmap.img_bp4,
            R.mipmap.img_bp5,
            R.mipmap.img_bp6,
            R.mipmap.img_bp7,
            R.mipmap.img_bp8,
            R.mipmap.img_bp9,
            R.mipmap.img_bp10
        )

        //时针
        val dialHourList = listOf(
            R.mipmap.img_sz1,
            R.mipmap.img_sz2,
            R.mipmap.img_sz3,
            R.mipmap.img_sz4,
            R.mipmap.img_sz5,
            R.mipmap.img_sz6,
            R.mipmap.img_fz1,
            R.mipmap.img_sz8,
            R.mipmap.img_sz9,
            R.mipmap.img_sz10
        )

        //分针
        val dialMinuteList = listOf(
            R.mipmap.img_fz1,
            R.mipmap.img_fz2,
            R.mipmap.img_fz3,
            R.mipmap.img_fz4,
            R.mipmap.img_fz5,
            R.mipmap.img_fz6,
            R.mipmap.img_c1fz,
            R.mipmap.img_fz8,
            R.mipmap.img_fz9,
            R.mipmap.img_fz10
        )

        //秒针
        val dialSecondList = listOf(
            R.mipmap.img_mz1,
            R.drawable.shape_null,
            R.mipmap.img_mz3,
            R.drawable.shape_null,
            R.drawable.shape_null,
            R.drawable.shape_null,
            R.drawable.shape_null,
            R.drawable.shape_null,
            R.drawable.shape_null,
            R.drawable.shape_null
        )
        //圆心
        val dialCenterList = listOf(
            R.drawable.shape_yu1,
            R.mipmap.img_yu2,
            R.drawable.shape_yu3,
            R.mipmap.img_yu4,
            R.drawable.shape_yu5,
            R.mipmap.img_yu6,
            R.drawable.shape_yu7,
            R.mipmap.img_yu8,
            R.mipmap.img_zyo,
            R.mipmap.img_yu10
        )
    }
}

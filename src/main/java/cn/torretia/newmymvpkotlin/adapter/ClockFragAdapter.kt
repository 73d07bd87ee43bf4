/*
 * Fills one alarm row per ClockBean with a zero-padded time, its repeat days, its on/off state and
 * a background that cycles through three shapes. Taps on the toggle and on both edit controls all
 * go to sendOnClick with the row's position and bean, so the clicked view is what tells them
 * apart.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.ClockBean
import cn.torretia.newmymvpkotlin.databinding.ItemClockFragmentBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

/**
 * 闹钟页面数据适配
 */
class ClockFragAdapter(dataList: List<ClockBean>, itemDataOnClick: ItemDataOnClick<ClockBean>)
    : BaseAdapter<ClockBean, ItemClockFragmentBinding>(dataList,itemDataOnClick) {
    override fun setDataView(binding: ItemClockFragmentBinding, data: ClockBean, position: Int) {
        // For example, hour 7 and minutes 5 show as 07:05.
        binding.tvClockTime.text = String.format("%02d:%02d",data.hour,data.minutes)
        // A week string with seven comma-separated entries shows as 每天; any other count shows the
        // raw string.
        binding.tvClockWeek.text = if(data.week.split(",").size == 7) "每天" else data.week
        //是否开启
        binding.cbDelete.isChecked = data.isOpen
        //开启和关闭
        binding.cbDelete.setOnClickListener {
            sendOnClick(it,position,data)
        }
        //编辑
        binding.ivEdit.setOnClickListener {
            sendOnClick(it,position,data)
        }
        //编辑
        binding.llEdit.setOnClickListener {
            sendOnClick(it,position,data)
        }
        //款式
        when(position % 3){
            0 -> binding.root.setBackgroundResource(R.drawable.shape_home1)
            1 -> binding.root.setBackgroundResource(R.drawable.shape_home2)
            2 -> binding.root.setBackgroundResource(R.drawable.shape_home5)
        }
    }
}

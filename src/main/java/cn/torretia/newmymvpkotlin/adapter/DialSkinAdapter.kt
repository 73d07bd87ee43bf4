/*
 * Lists dial skins, drawing each one from DialTool's four image lists at the row's index and
 * labelling its state button as locked, unused or in use. isPosition marks the skin in use, and
 * its button does nothing. Other buttons report a click only when ImageTool.isOpenVip accepts the
 * position. After an event refresh, users with status "2" see every other row relabelled as
 * unused.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Color
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemDialSkinBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.DialTool
import cn.torretia.newmymvpkotlin.tool.ImageTool

class DialSkinAdapter(private val isPosition : Int, dataList: List<Int>, itemDataOnClick: ItemDataOnClick<Int>)
    : BaseAdapter<Int, ViewBinding>(dataList, itemDataOnClick){
    override fun setDataView(binding: ViewBinding, data: Int, position: Int) {
        setDataView(binding as ItemDialSkinBinding,data,position)
    }
    fun setDataView(binding: ItemDialSkinBinding, data: Int, position: Int) {
        // Images are picked by position, not by data, so each DialTool list needs at least as many
        // entries as there are rows.
        binding.llDial.ivDial.setImageResource(DialTool.dialBgList[position])
        binding.llDial.ivHourZ.setImageResource(DialTool.dialHourList[position])
        binding.llDial.ivMinuteZ.setImageResource(DialTool.dialMinuteList[position])
        binding.llDial.ivSecondZ.setImageResource(DialTool.dialSecondList[position])
        if(position != 0 && AppClient.userData.status != "2"){
            binding.tvState.text = "解锁"
        }
        // Row 0 and status "2" replace the 解锁 label set just above.
        if(position == 0 || AppClient.userData.status == "2"){
            binding.tvState.text = "未使用"
        }
        // This check runs last, so the in-use row overrides both earlier labels.
        if(isPosition == position){
            binding.tvState.text = "使用中"
            binding.tvState.setBackgroundResource(R.drawable.shape_blue10_w)
            binding.tvState.setTextColor(Color.parseColor("#6B77C8"))
        }
        binding.tvState.setOnClickListener {
            if(isPosition != position && ImageTool.isOpenVip(position)){
                sendOnClick(it,position,data)
            }
        }
    }

    override fun eventDataFlushed(
        data: EventBusData,
        bindingList: List<ViewBinding>,
        dataList: List<Int>) {
        super.eventDataFlushed(data, bindingList, dataList)
        if(AppClient.userData.status == "2"){
            // The bindingList index is treated as the row position when it is compared with
            // isPosition.
            for (i in bindingList.indices){
                if(isPosition != i && AppClient.userData.status == "2"){
                    (bindingList[i] as ItemDialSkinBinding).tvState.text = "未使用"
                }
            }
        }
    }
}

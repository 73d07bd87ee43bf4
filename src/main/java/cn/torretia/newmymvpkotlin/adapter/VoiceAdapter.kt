/*
 * Binds voice alarm rows: the time, a morning or afternoon label, the repeat days, an on/off box
 * and a summary of which items are announced. Toggling the box updates the bean, saves it through
 * UserDBHelper, recolors the row and calls VoiceSetTool.setVoiceAlarmManager. Taps elsewhere on
 * the row go to sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.AddVoiceBean
import cn.torretia.newmymvpkotlin.databinding.ItemVoiceAdpterBinding
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.service.VoiceSetTool

class VoiceAdapter(dataList: MutableList<AddVoiceBean>,
                   itemDataOnClick: ItemDataOnClick<AddVoiceBean>
) : BaseAdapter<AddVoiceBean, ItemVoiceAdpterBinding>(dataList, itemDataOnClick) {

    @SuppressLint("SetTextI18n")
    override fun setDataView(binding: ItemVoiceAdpterBinding, data: AddVoiceBean, position: Int) {
        binding.tvItemVoTime.text = "${data.hour}:${data.minutes}"//时
        // Only 0 picks the morning label; any other value shows afternoon.
        binding.tvAm.text = if(data.isAmChoose == 0) "上午" else "下午"
        val split = data.weekTime.split(",")
        // Seven or more comma-separated entries collapse to the every-day label, e.g.
        // "1,2,3,4,5,6,7". Fewer show the raw string.
        binding.tvPlayTimeWeek.text = if(split.size>=7) "每天" else data.weekTime
        binding.cbIsOpen.isChecked = data.isOpen
        // Each enabled item adds its name and a separator, e.g. time and week enabled gives the
        // prefix followed by "时间、星期、".
        binding.tvPlayType.text = "语音播报："+
                getTextString("时间", data.isPlaytime)+
                getTextString("阳历", data.isPlayCalendar)+
                getTextString("农历", data.isPlayLunar)+
                getTextString("星期", data.isPlayWeek)

        setTextColor(binding,data.isOpen)
        binding.cbIsOpen.setOnClickListener {
            // The bean is updated before insertAddVoice, so the saved record carries the new
            // state.
            data.isOpen = binding.cbIsOpen.isChecked
            UserDBHelper.userDBHelper.insertAddVoice(data)
            setTextColor(binding,data.isOpen)
            // Called after the save, once the stored state matches the box.
            VoiceSetTool.setVoiceAlarmManager()
        }
        binding.root.setOnClickListener {
            sendOnClick(it,position,data)
        }

    }
    /**
     * Enabled rows use one color for the time and period and another for the summary and days.
     * Disabled rows gray all four.
     */
    private fun setTextColor(binding: ItemVoiceAdpterBinding,isOPen: Boolean){
        val colorOnNo = Color.parseColor("#6B77C8")
        val colorOnNo1 = Color.parseColor("#333333")
        val colorNo = Color.parseColor("#999999")
        if(isOPen){
            binding.tvItemVoTime.setTextColor(colorOnNo)
            binding.tvAm.setTextColor(colorOnNo)
            binding.tvPlayType.setTextColor(colorOnNo1)
            binding.tvPlayTimeWeek.setTextColor(colorOnNo1)
        }else{
            binding.tvItemVoTime.setTextColor(colorNo)
            binding.tvAm.setTextColor(colorNo)
            binding.tvPlayType.setTextColor(colorNo)
            binding.tvPlayTimeWeek.setTextColor(colorNo)
        }
    }

    private fun getTextString(type: String,isOPen: String): String {
        // The flag is a string, so only the exact text "true" enables an item. Any other value,
        // including "True", gives an empty string.
        return if(isOPen=="true") "$type、" else ""
    }
}

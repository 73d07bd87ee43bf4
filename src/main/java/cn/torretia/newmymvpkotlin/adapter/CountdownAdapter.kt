/*
 * Shows named countdowns and updates each row's time text on TimerCallTool ticks. Each bind
 * registers a new DataCallCustom with TimerCallTool and also records it in dataListCall. The owner
 * calls stopCall to unregister every recorded callback and end the updates.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.CountdownBean
import cn.torretia.newmymvpkotlin.databinding.ItemCountdownBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.TimerCallTool
import kotlin.math.abs

/**
 * 倒计时数据
 */
class CountdownAdapter(dataList: List<CountdownBean>, itemDataOnClick: ItemDataOnClick<CountdownBean>):BaseAdapter<CountdownBean,ItemCountdownBinding>(dataList, itemDataOnClick) {

    /**
     * Holds every callback registered by setDataView; nothing in this class removes entries from
     * the list.
     */
    private val dataListCall : MutableList<DataCall<Long>> = mutableListOf()
    /**
     * 停止倒计时
     */
    fun stopCall(){
        dataListCall.forEach {
            TimerCallTool.removeDataCall(it)
        }
    }
    override fun setDataView(binding: ItemCountdownBinding, data: CountdownBean, position: Int) {
        binding.tvItemCountdownTime.text = "${data.hour}:${data.minutes}:${data.seconds}"
        binding.tvItemCountdownName.text = data.name
        val dataCall = DataCallCustom<Long> {
            // The tick value minus allSeconds is treated as milliseconds; a result of zero or more
            // shows 0:0:0.
            val diff : Long = it - data.allSeconds
            if(diff >= 0 ) binding.tvItemCountdownTime.text = "0:0:0"
            else {
                //秒
                val seconds : Long = abs(diff) / 1000
                //分
                val minutes : Long = seconds / 60
                //时
                val hours : Long = minutes / 60
                // Fields are not zero-padded: a diff of -3,725,000 gives 3725 seconds, 62 minutes
                // and 1 hour, shown as 1:2:5.
                binding.tvItemCountdownTime.text = "$hours:${minutes % 60}:${seconds % 60}"
            }
        }
        dataListCall.add(dataCall)
        TimerCallTool.addDataCall(dataCall)
        binding.ivItemCountdownDelete.setOnClickListener {
            sendOnClick(it,position,data)
        }
    }
}

/*
 * Shows one string per row and reports taps on the row's checkbox, with its position and text,
 * through BaseAdapter's click callback.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemWeekBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class WeekAdapter(dataList: List<String>, itemDataOnClick: ItemDataOnClick<String>) :
    BaseAdapter<String, ItemWeekBinding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemWeekBinding, data: String, position: Int) {
        binding.tvWeekName.text = data
        // The listener is replaced on each bind, so it carries the position of the latest binding.
        binding.cbIsChoose.setOnClickListener {
            sendOnClick(it, position, data)
        }
    }
}

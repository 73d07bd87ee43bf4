/*
 * Binds each row's name from dataNameList at the same index and its content from the row's value.
 * Clicks on the row, the name or the content all report the position and value through
 * sendOnClick. dataNameList must have at least as many entries as the data list, or indexing
 * throws.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemAddclockBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class AddClockAdapter(private val dataNameList: List<String>,
                      dataList: MutableList<String>,
    itemDataOnClick: ItemDataOnClick<String>)
    : BaseAdapter<String, ItemAddclockBinding>(dataList, itemDataOnClick) {
    override fun setDataView(
        binding: ItemAddclockBinding,
        data: String,
        position: Int,
    ) {
        binding.itemName.text = dataNameList[position]
        binding.itemContent.text = data
        binding.root.setOnClickListener {
            sendOnClick(it,position,data)
        }
        binding.itemName.setOnClickListener {
            sendOnClick(it,position,data)
        }
        binding.itemContent.setOnClickListener {
            sendOnClick(it,position,data)
        }
    }
}

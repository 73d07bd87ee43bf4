/*
 * Each row pairs an image resource id from dataList with the label at the same index in
 * dataString. Tapping a row sends its position and resource id to sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemHomeTypeBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class HomeTypeAdapter(private val dataString : List<String>, dataList: List<Int>, itemDataOnClick: ItemDataOnClick<Int>)
    : BaseAdapter<Int, ViewBinding>(dataList, itemDataOnClick){

    fun setDataView(binding: ItemHomeTypeBinding, data: Int, position: Int) {
        binding.ivItemImageType.setImageResource(data)
        // dataString needs at least as many entries as dataList, or this index throws.
        binding.ivItemTextType.text = dataString[position]
        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }
    }
    override fun setDataView(binding: ViewBinding, data: Int, position: Int) {
        setDataView(binding as ItemHomeTypeBinding,data,position)
    }
}

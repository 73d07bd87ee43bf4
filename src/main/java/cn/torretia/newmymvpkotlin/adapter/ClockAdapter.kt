/*
 * Shows each integer in the list as text in an ItemText36Binding row; the base adapter gets no
 * click callback.
 */
package cn.torretia.newmymvpkotlin.adapter

import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemText36Binding

class ClockAdapter(dataList: List<Int>): BaseAdapter<Int,ViewBinding>(dataList, null){
    fun setDataView(binding: ItemText36Binding, data: Int, position: Int) {
        binding.tvItemText.text = data.toString()
    }

    /**
     * The cast throws if the base adapter passes any other binding type.
     */
    override fun setDataView(binding: ViewBinding, data: Int, position: Int) {
        setDataView(binding as ItemText36Binding, data, position)
    }
}

package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemHomeTypeBinding

/**
 * The VIP perks: each icon with the name at the same position.
 */
class VipTypeAdapter(dataList: List<Int>, private val names: List<String>) : BaseAdapter<Int, ItemHomeTypeBinding>(dataList, null) {
    override fun setDataView(binding: ItemHomeTypeBinding, data: Int, position: Int) {
        binding.ivItemImageType.setImageResource(data)
        binding.ivItemTextType.text = names[position]
    }
}

/*
 * Shows each note's content and time. A row click and an itemChoose click both go to sendOnClick
 * with the same position and bean; only the view passed lets the receiver tell them apart.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.NotepadBean
import cn.torretia.newmymvpkotlin.databinding.ItemBqBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class BqAdapter (dataList: MutableList<NotepadBean>,
                 itemDataOnClick: ItemDataOnClick<NotepadBean>
) : BaseAdapter<NotepadBean, ItemBqBinding>(dataList,itemDataOnClick) {
    override fun setDataView(binding: ItemBqBinding, data: NotepadBean, position: Int) {
        binding.tvItemContent.text = data.content
        binding.tvItemTime.text = data.time
        binding.root.setOnClickListener {
            sendOnClick(it,position,data)
        }
        binding.itemChoose.setOnClickListener {
            sendOnClick(it,position,data)
        }
    }
}

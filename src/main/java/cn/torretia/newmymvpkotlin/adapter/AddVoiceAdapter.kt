/*
 * Row 0 shows its text from dataStringList[0] and a forward arrow. Every other row shows a
 * checkbox, which is checked when dataStringList holds "true" at that index. dataStringList is
 * read by position alongside the data list.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemAddVoiceBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class AddVoiceAdapter(private val dataStringList: MutableList<String>,
    dataList: List<String>,
    itemDataOnClick: ItemDataOnClick<String>
) : BaseAdapter<String, ItemAddVoiceBinding>(dataList,itemDataOnClick) {
    override fun setDataView(binding: ItemAddVoiceBinding, data: String, position: Int) {
        binding.itemName.text = data
        binding.itemContent.text = if(position==0) dataStringList[position] else ""
        if(position == 0){
            binding.Chbox.visibility = View.GONE
            binding.ivGoto.visibility = View.VISIBLE
        }else{
            binding.Chbox.isChecked = dataStringList[position]=="true"
            binding.Chbox.visibility = View.VISIBLE
            binding.ivGoto.visibility = View.GONE
        }
        binding.Chbox.setOnClickListener {
            sendOnClick(binding.Chbox,position,data)
        }
        binding.root.setOnClickListener {
            // The box is flipped before reporting, so the receiver reads the new state. Both click
            // paths pass the checkbox view, not the row. On row 0 this still toggles the hidden
            // box.
            binding.Chbox.isChecked = !binding.Chbox.isChecked
            sendOnClick(binding.Chbox,position,data)
        }
    }
}

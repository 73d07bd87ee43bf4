/*
 * Binds permission rows from a list of names plus a parallel list of flags. Only the trailing text
 * view takes taps, and those are passed to sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemPermissionsBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class PermissionsAdapter(dataList: List<String>,private val dataListBoolean:List<Boolean>,
                         itemDataOnClick: ItemDataOnClick<String>
) : BaseAdapter<String, ItemPermissionsBinding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemPermissionsBinding, data: String, position: Int) {
        binding.tvItemS.text = data
        // The enabled label needs both a true flag and position 1, so a true flag on any other row
        // still shows the check prompt.
        binding.tvItemGo.text = if(dataListBoolean[position]&&position == 1) "已开启" else "去检查"
        binding.tvItemGo.setOnClickListener {
            sendOnClick(it,position,data)
        }
    }
}

/*
 * Binds skin rows whose data is a drawable resource used as the row background. A VIP badge
 * appears on locked rows.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemSuspensionBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.SuspensionTool

class SuspensionSkinAdapter(dataList: List<Int>,
                            itemDataOnClick: ItemDataOnClick<Int>
) : BaseAdapter<Int, ItemSuspensionBinding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemSuspensionBinding, data: Int, position: Int) {
        binding.root.setBackgroundResource(data)
        binding.root.setOnClickListener {
            // When ImageTool.isOpenVip rejects the position, the tap is dropped: there is no
            // callback and no background change.
            if(ImageTool.isOpenVip(position)){
                sendOnClick(it,position,data)
                // Runs after the callback, with the same position as the skin index.
                SuspensionTool.setSuspensionTextViewBg(position)
            }
        }
        // The badge is hidden on the first row for everyone, and on all rows when the user status
        // is "2".
        binding.ivIsVip.visibility = if(position == 0 || AppClient.getUserData().status == "2") View.GONE else View.VISIBLE
    }
}

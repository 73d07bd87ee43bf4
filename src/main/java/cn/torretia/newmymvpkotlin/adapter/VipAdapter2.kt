/*
 * Binds the plan rows of a dialog, with a single selection held as a position. Each bind styles
 * its row by comparing it with selectedPosition. A click stores the new position, rebinds the
 * whole list so that every row restyles itself, and then calls sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Color
import android.graphics.Paint
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.ItemVipDiaBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class VipAdapter2(dataList: List<PublicVipData>,
                  private val itemDataOnClick: ItemDataOnClick<PublicVipData>
) : BaseAdapter<PublicVipData, ItemVipDiaBinding>(dataList, itemDataOnClick) {

    private var selectedPosition = 0 // 默认选中第一个元素

    override fun setDataView(binding: ItemVipDiaBinding, data: PublicVipData, position: Int) {
        binding.tvItemTitle.text = data.title
        binding.tvDisPrice.text = data.disPrice.toString()
        binding.tvOrgPrice.text = "原价￥ ${data.orgPrice}"
        // Both flags are set in one assignment, replacing any others the paint had.
        binding.tvOrgPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // Every branch sets all four text colors and the background, so recycled views never keep
        // the other state's style.
        if (position == selectedPosition) {
            // 选中状态的样式
            setSelectedStyle(binding)
        } else {
            // 取消选中状态的样式
            setUnselectedStyle(binding)
        }

        binding.root.setOnClickListener {
            // Must be set before notifyDataSetChanged, or the rebind would still highlight the
            // previous row.
            selectedPosition = position
            // The full rebind is what clears the old selection, since no view reference is kept.
            notifyDataSetChanged() // 更新数据集
            sendOnClick(it,position,data)
        }
    }

    /**
     * Paints the title and both price views in the selected colors, gives the original price its
     * own color, and swaps the background.
     */
    private fun setSelectedStyle(binding: ItemVipDiaBinding) {
        // 选中状态的样式
        binding.tvDisPrice.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvDisPrice1.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvItemTitle.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvOrgPrice.setTextColor(Color.parseColor("#B05B7E"))
        binding.root.setBackgroundResource(R.drawable.shape_vipchoose1)
    }

    /**
     * The counterpart of setSelectedStyle. It touches the same four views and the background, so
     * either call fully overwrites the other.
     */
    private fun setUnselectedStyle(binding: ItemVipDiaBinding) {
        // 取消选中状态的样式
        binding.tvDisPrice.setTextColor(Color.parseColor("#333333"))
        binding.tvDisPrice1.setTextColor(Color.parseColor("#333333"))
        binding.tvItemTitle.setTextColor(Color.parseColor("#333333"))
        binding.tvOrgPrice.setTextColor(Color.parseColor("#666666"))
        binding.root.setBackgroundResource(R.drawable.shape_vipchoose_no1)
    }
}

/*
 * Binds VIP plan rows showing title, discounted price, struck-through original price and a
 * recommend badge. The first row starts highlighted. The view field holds whichever root is
 * currently highlighted, and a click repaints the old one and highlights the tapped one before
 * calling sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Paint
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.ItemVipBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class VipAdapter(dataList: List<PublicVipData>,
                 itemDataOnClick: ItemDataOnClick<PublicVipData>
) : BaseAdapter<PublicVipData, ItemVipBinding>(dataList, itemDataOnClick) {
    private var view:View? = null
    override fun setDataView(binding: ItemVipBinding, data: PublicVipData, position: Int) {
        if(position == 0){
            view = binding.root
            binding.root.setBackgroundResource(R.drawable.shape_vipchoose)
        }
        // INVISIBLE rather than GONE keeps the badge's space, so rows stay aligned whether or not
        // they are recommended.
        binding.llIsPreferential.visibility = if(data.recommend == 1) View.VISIBLE else View.INVISIBLE
        binding.tvItemTitle.text = data.title
        binding.tvDisPrice.text = "￥ ${data.disPrice}"
        binding.tvOrgPrice.text = "原价￥ ${data.orgPrice}"
        val paint = binding.tvOrgPrice.paint
        // Assigning rather than OR-ing first replaces the existing flags. The next line then adds
        // anti-aliasing, leaving exactly those two flags.
        paint.flags =  Paint.STRIKE_THRU_TEXT_FLAG
        paint.flags = (paint.flags or Paint.ANTI_ALIAS_FLAG)
        binding.root.setOnClickListener {
            // On the first tap, view is the first row's root if row 0 has been bound, so that row
            // loses its highlight.
            view?.setBackgroundResource(R.drawable.shape_vipchoose_no)
            view = binding.root
            binding.root.setBackgroundResource(R.drawable.shape_vipchoose)
            sendOnClick(it,position,data)
        }

    }
}

/*
 * Binds time-source rows showing an icon, a name, the current clock time and a randomly drawn
 * delay. Exactly one row is highlighted at a time. The adapter remembers the selected position and
 * that row's view, and a click moves the highlight by repainting only the old and new views.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemTimersourceBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import java.util.Random

class TimeSourceAdapter(
    private var selectedPosition: Int,
    dataList: List<Int>,
    private val dataListString: List<String>,
    itemDataOnClick: ItemDataOnClick<Int>
) : BaseAdapter<Int, ItemTimersourceBinding>(dataList, itemDataOnClick) {
    private var selectedView: View? = null
    override fun setDataView(binding: ItemTimersourceBinding, data: Int, position: Int) {
        binding.root.setBackgroundResource(if (position != selectedPosition) R.drawable.shape_suspension1 else R.drawable.shape_suspension2)
        binding.ivItemImage.setImageResource(data)
        binding.tvItemTitle.text = dataListString[position]
        // nextInt(120) yields 0..119 and is drawn again on every bind. The first row always
        // reports 0.
        val ranNum = Random().nextInt(120)
        // The delay is appended after the seconds, e.g. time 12:30:05 with delay 37 gives
        // "12:30:05:37".
        binding.tvItemTime.text = "${
            TimeStampTool.getTimeDateString(
                System.currentTimeMillis(),
                "HH:mm:ss"
            )
        }:${if (position == 0) 0 else ranNum}"
        binding.tvYanChi.text = "延迟：${if (position == 0) 0 else ranNum} ms"
        // The first bind of the preset row fires the click callback by itself; the selected row
        // records its view as the current highlight on every bind, so the next click elsewhere can
        // clear it.
        if (position == selectedPosition) {
            if (selectedView == null) sendOnClick(
                binding.root,
                position,
                if (position == 0) 0 else ranNum
            )
            selectedView = binding.root
        }
        binding.root.setOnClickListener {
            // The old view is repainted directly rather than rebinding, so no fresh delay is drawn
            // for it.
            selectedView?.setBackgroundResource(R.drawable.shape_suspension1)
            selectedView = it
            // Stored so that later rebinds give the highlight background to this row.
            selectedPosition = position
            it.setBackgroundResource(R.drawable.shape_suspension2)
            // Sends the delay captured at this bind, which matches the number shown in the row.
            sendOnClick(it, position, if (position == 0) 0 else ranNum)
        }

    }
}

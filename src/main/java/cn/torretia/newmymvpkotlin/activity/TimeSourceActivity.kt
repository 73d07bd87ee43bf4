/*
 * Lets the user pick one of five fixed time sources and tune a delay with a seek bar, sending both
 * values over EventBus addressed by SuspensionActivity's class name. initData restores the saved
 * source position and builds the adapter, whose click callback saves the position, resets the seek
 * bar to that source's delay and calls setData. initOnclick sends seek bar changes and the plus
 * and minus buttons into setData, which recomputes yanChiNumber and posts the two events.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.TimeSourceAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityTimeSourceBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class TimeSourceActivity : BaseActivity<ActivityTimeSourceBinding>() {

    override fun initOnclick() {
        binding.seekBar.setOnClickListener { setData() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setData()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.tvTimeJia.setOnClickListener {
            // Moves up by one only while below max; at max the tap does nothing.
            if ((binding.seekBar.progress + 1) <= binding.seekBar.max) {
                binding.seekBar.progress = binding.seekBar.progress + 1
                setData()
            }
        }
        binding.tvTimeJian.setOnClickListener {
            // Moves down by one only while above 0; at 0 the tap does nothing.
            if ((binding.seekBar.progress - 1) >= 0) {
                binding.seekBar.progress = binding.seekBar.progress - 1
                setData()
            }
        }
    }
    /**
     * Holds how far progress sits below max, e.g. max 250 with progress 200 gives 50.
     */
    var yanChiNumber = 0
    private fun setData() {
        yanChiNumber = binding.seekBar.max - binding.seekBar.progress
        // The label shows the raw progress, while the event carries the distance to max.
        binding.tvYanChiSet.text = binding.seekBar.progress.toString() + " ms"
        // The trailing 0 or 1 tells the two events apart: 0 carries the source position and 1
        // carries yanChiNumber.
        EventBus.postData(EventBusData(positionNew, SuspensionActivity::class.java.name, true, "", 0))
        EventBus.postData(EventBusData(yanChiNumber, SuspensionActivity::class.java.name, true, "", 1))
    }
    /**
     * Starts at 0 and is replaced by the stored position in initData and by each item click.
     */
    var positionNew = 0

    override fun initData() {
        val tvTimeSourceList: RecyclerView = binding.tvTimeSourceList
        // Icons and names pair up by index, five of each, so valid positions run from 0 to 4.
        val iconLists = listOf(
            R.mipmap.icon_xt, R.mipmap.sjly_ic_dy,
            R.mipmap.sjly_ic_taobao, R.mipmap.sjly_ic_dw,
            R.mipmap.sjly_ic_yx
        )
        val stringLists =
            listOf("系统", "抖音", "淘宝", "得物", "严选")
        // The saved position is handed to the adapter as its starting selection.
        positionNew = AppClient.sharedPf.getDataIntS("TimeSource")
        val timeSourceAdapter = TimeSourceAdapter(positionNew, iconLists, stringLists,
            ItemDataOnClickCustom { _: View, position: Int, yanChiData: Int ->
                binding.tvTimeDelay.text = "延迟 " + yanChiData + " ms"
                AppClient.sharedPf.setDataInts("TimeSource", position)
                // Max has to be set before progress, because setProgress clamps to the current
                // max. With max 100, setting 250 first would store 100. Progress equals max
                // afterwards, so yanChiNumber becomes 0.
                binding.seekBar.max = yanChiData
                binding.seekBar.progress = yanChiData
                positionNew = position
                setData()
            })
        tvTimeSourceList.adapter = timeSourceAdapter
        tvTimeSourceList.layoutManager = GridLayoutManager(tvTimeSourceList.context, 1)
        tvTimeSourceList.addItemDecoration(MyItemDecoration(20, 30, 20, 30))
    }

}

/*
 * Shows one row per daily forecast with its week label, an icon, the day's high and the night's
 * low in ℃; rows have no click callback.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.Daily
import cn.torretia.newmymvpkotlin.databinding.ItemHomeWeatherBinding
import cn.torretia.newmymvpkotlin.tool.ImageTool

class HomeWeatherAdapter(dataList : List<Daily>) : BaseAdapter<Daily,ItemHomeWeatherBinding>(dataList, null) {
    override fun setDataView(binding: ItemHomeWeatherBinding,data: Daily,position: Int) {
        binding.tvItemWeek.text = data.week
        val img = data.day.img
        // An empty img leaves the icon as it was; a non-numeric img makes parseInt throw.
        if(img.isNotEmpty()){
            binding.ivItemImage.setImageBitmap(ImageTool.getImage(Integer.parseInt(img)))
        }
        binding.tvItemWeatherTop.text = data.day.temphigh + "℃"
        binding.tvItemWeatherLow.text = data.night.templow + "℃"
    }
}

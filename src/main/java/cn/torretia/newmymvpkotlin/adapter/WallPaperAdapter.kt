/*
 * Binds each wallpaper entry to an item view: it loads the image through GlideLoadingTool, toggles
 * the VIP badge and forwards image taps to BaseAdapter's click callback, but only when
 * ImageTool.isOpenVip accepts the entry's isVip value.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.WallPaperChildList
import cn.torretia.newmymvpkotlin.databinding.ItemWallpaperBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ImageTool

class WallPaperAdapter(dataList: MutableList<WallPaperChildList>, itemDataOnClick: ItemDataOnClick<WallPaperChildList>) :
    BaseAdapter<WallPaperChildList, ItemWallpaperBinding>(dataList, itemDataOnClick) {
    override fun setDataView(binding: ItemWallpaperBinding, data: WallPaperChildList,position: Int) {
        GlideLoadingTool.glideLoad(binding.ivWallPaper,data.resourceUrl,30)
        // The badge is hidden when the current user's status is "2" or the entry's isVip is 0; any
        // other combination shows it.
        if (AppClient.userData.status=="2"||data.isVip==0){
            binding.ivIsVip.visibility=View.GONE
        }else{
            binding.ivIsVip.visibility=View.VISIBLE
        }
        binding.ivWallPaper.setOnClickListener {
            if (ImageTool.isOpenVip(data.isVip)) {
                sendOnClick(it,position,data)
            }
        }
    }

}

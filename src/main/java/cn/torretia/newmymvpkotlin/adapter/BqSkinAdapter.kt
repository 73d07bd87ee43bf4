/*
 * Items are either an Int, loaded directly by Glide and never badged or gated, or a
 * PublicResourceData, loaded from its url and badged when isVip is non-zero. A click is reported
 * only if ImageTool.isOpenVip accepts the item's level: 0 for an Int, otherwise its isVip. Users
 * whose status is "2" never see the badge.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData
import cn.torretia.newmymvpkotlin.databinding.ItemBqSkinBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ImageTool

class BqSkinAdapter(dataList: MutableList<Any>,
itemDataOnClick: ItemDataOnClick<Any>
): BaseAdapter<Any, ItemBqSkinBinding>(dataList, itemDataOnClick) {
    override fun eventDataFlushed(
        data: EventBusData,
        bindingList: MutableList<ItemBqSkinBinding>,
        dataList: MutableList<Any>,
    ) {
        // A user with status "2" sees no badge on any bound row; otherwise each row keeps the
        // badge that setDataView gave it by its level.
        super.eventDataFlushed(data, bindingList, dataList)
        bindingList.forEach { viewBinding ->
            if(AppClient.userData.status=="2") viewBinding.ivItemIsVip.visibility = View.GONE
        }

    }
    override fun setDataView(binding: ItemBqSkinBinding, data: Any, position: Int) {
        if(data is Int){
            GlideLoadingTool.glideLoad(binding.IvItemSkin,data,10)
            binding.ivItemIsVip.visibility = View.GONE
        }else if(data is PublicResourceData){
            GlideLoadingTool.glideLoad(binding.IvItemSkin, data.url, 10)
            // For example, isVip 0 hides the badge. isVip 1 shows it, unless the user's status is
            // "2".
            binding.ivItemIsVip.visibility = if(data.isVip==0 || AppClient.userData.status=="2") View.GONE else View.VISIBLE
        }
        binding.root.setOnClickListener {
            // Any item that is not an Int must be a PublicResourceData, because the cast here runs
            // on every click.
            if(ImageTool.isOpenVip(if(data is Int) 0 else (data as PublicResourceData).isVip)){
                sendOnClick(it,position,data)
            }
        }


    }
}

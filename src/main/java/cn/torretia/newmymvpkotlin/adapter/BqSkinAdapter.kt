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
        // Every bound row gets the same badge visibility here, decided only by the user's status.
        super.eventDataFlushed(data, bindingList, dataList)
        bindingList.forEach { viewBinding ->
            viewBinding.ivItemIsVip.visibility = if(AppClient.userData.status=="2") View.GONE else View.VISIBLE
        }

    }
    override fun setDataView(binding: ItemBqSkinBinding, data: Any, position: Int) {
        // Int items are treated as free (level 0). PublicResourceData items hide the badge when
        // isVip is 0 or the user's status is "2".
        if(data is Int){
            GlideLoadingTool.glideLoad(binding.IvItemSkin,data,10)
            binding.ivItemIsVip.visibility = View.GONE
        }else if(data is PublicResourceData){
            GlideLoadingTool.glideLoad(binding.IvItemSkin, data.url, 10)
            binding.ivItemIsVip.visibility = if(data.isVip==0 || AppClient.userData.status=="2") View.GONE else View.VISIBLE
        }
        binding.root.setOnClickListener {
            // The click is sent only if ImageTool.isOpenVip accepts the item's level. An item that
            // is neither Int nor PublicResourceData throws on the cast.
            if(ImageTool.isOpenVip(if(data is Int) 0 else (data as PublicResourceData).isVip)){
                sendOnClick(it,position,data)
            }
        }


    }
}

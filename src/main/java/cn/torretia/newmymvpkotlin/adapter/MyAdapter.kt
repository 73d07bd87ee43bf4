/*
 * Binds the menu rows: each row shows an icon from a parallel list of image resources, its title
 * and a fixed arrow, and a tap anywhere on the row is passed to sendOnClick. The two account rows
 * are visible only while the user data reports a login. That check runs on every bind, and again
 * for every held binding when an event flush arrives, so a login change updates rows already on
 * screen.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemMyBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class MyAdapter(private val dataListInt:List<Int>,dataList: MutableList<String>,
                itemDataOnClick: ItemDataOnClick<String>
) : BaseAdapter<String, ItemMyBinding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemMyBinding, data: String, position: Int) {
        // dataListInt is indexed by the same position as the titles, so it must hold at least as
        // many entries as dataList.
        binding.ivMyHead.setImageResource(dataListInt[position])
        binding.tvItemTitle.text = data
        binding.ivNext.setImageResource(R.mipmap.icon_hf)
        setView(data, binding)
        binding.root.setOnClickListener {
            sendOnClick(it,position,data)
        }
    }

    override fun eventDataFlushed(
        data: EventBusData,
        bindingList: MutableList<ItemMyBinding>,
        dataList: MutableList<String>
    ) {
        super.eventDataFlushed(data, bindingList, dataList)
        for (item in bindingList) {
            // The title is read back from the view, which still holds the string set at bind time,
            // so no position lookup is needed.
            setView(item.tvItemTitle.text.toString(), item)
        }
    }

    private fun setView(data: String,binding: ItemMyBinding){
        //如果是注销账号或退出账号，判断是否登录，未登录就隐藏
        if(data == "注销账号" || data == "退出账号"){
            binding.root.visibility = if(AppClient.getUserData().isLogin) View.VISIBLE else View.GONE
        }else{
            binding.root.visibility = View.VISIBLE
        }
    }
}

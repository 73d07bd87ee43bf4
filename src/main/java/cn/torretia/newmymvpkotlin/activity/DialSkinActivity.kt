/*
 * Lists ten dial skins, 0 to 9, in a two-column grid for the dial type passed in the bundle.
 * Picking one posts the chosen index to HomeFragment through the event bus and closes the screen.
 */
package cn.torretia.newmymvpkotlin.activity

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.DialSkinAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityDialSkinBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class DialSkinActivity: BaseActivity<ActivityDialSkinBinding>() {

    override fun initData() {
        // The cast throws if bundle entry 0 is missing or is not an Int.
        val dialType = getBundleData(0) as Int
        val dataList = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
        binding.apply {
            rvDialSkinList.adapter = DialSkinAdapter(dialType, dataList, ItemDataOnClickCustom<Int> { view, position, data ->
                EventBus.postData(EventBusData(position, HomeFragment::class.java.name, true, "", 0))
                finish()
            })
            rvDialSkinList.layoutManager = GridLayoutManager(rvDialSkinList.context, 2)
            rvDialSkinList.addItemDecoration(MyItemDecoration(0, 23, 0, 23))
        }
    }

}

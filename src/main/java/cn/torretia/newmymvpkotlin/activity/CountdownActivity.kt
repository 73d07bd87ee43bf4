/*
 * Shows the user's countdown entries in a two-column grid. initData fills dataList from
 * UserDBHelper and gives that same list to CountdownAdapter, so edits to dataList appear after
 * notifyDataSetChanged. Entries are removed through the adapter's item callback and appended when
 * an event bus message carries a CountdownBean; the add button opens AddCountdownActivity.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.CountdownAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.CountdownBean
import cn.torretia.newmymvpkotlin.databinding.ActivityCountdownBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class CountdownActivity: BaseActivity<ActivityCountdownBinding>() {

    private val dataList = mutableListOf<CountdownBean>()
    private lateinit var adapterCountdown: CountdownAdapter

    override fun eventData(data: EventBusData) {
        super.eventData(data)
        val countdownBean = data.data
        countdownBean?.let {
            // Messages whose payload is null or not a CountdownBean are ignored; a match is only
            // appended in memory here, not written to the database.
            if (countdownBean is CountdownBean){
                dataList.add(countdownBean)
                adapterCountdown.stopCall()
                adapterCountdown.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        dataList.addAll(UserDBHelper.userDBHelper.getUserCountdownList())
        adapterCountdown = CountdownAdapter(dataList, ItemDataOnClickCustom<CountdownBean> { view, position, data ->
            UserDBHelper.userDBHelper.deleteUserCountdownBean(data.id)
            dataList.removeAt(position)
            adapterCountdown.stopCall()
            adapterCountdown.notifyDataSetChanged()
        })

        binding.rvCountdownList.adapter = adapterCountdown
        binding.rvCountdownList.layoutManager = GridLayoutManager(binding.rvCountdownList.context, 2)
        binding.rvCountdownList.addItemDecoration(MyItemDecoration(15, 15, 15, 15))
        binding.ivAddCountdown.setOnClickListener {
            val intent = Intent(AppClient.getAppContext(), AddCountdownActivity::class.java)
            // Starting an activity from the application context rather than an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, or Android throws.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.getAppContext().startActivity(intent)
        }
    }

    override fun onDestroy() {
        adapterCountdown.stopCall()
        super.onDestroy()
    }
}

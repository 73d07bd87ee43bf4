/*
 * Shows the stored clocks in a one-column list and lets each one be switched on or off, edited,
 * previewed or deleted. The shared dataList is reloaded from UserDBHelper in initData, onResume
 * and on every EventBus event, and the adapter is told to redraw afterwards. A toggle, a delete or
 * an event is followed by ClockSetTool.setClockAlarmManager, so scheduling is redone after each
 * change to the stored clocks.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.activity.AddClockActivity
import cn.torretia.newmymvpkotlin.activity.PreviewClockActivity
import cn.torretia.newmymvpkotlin.adapter.ClockFragAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.publicdata.ClockBean
import cn.torretia.newmymvpkotlin.databinding.FragmentClockBinding
import cn.torretia.newmymvpkotlin.dialog.ClockEditDialog
import cn.torretia.newmymvpkotlin.dialog.PermissionsDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.service.ClockSetTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData

class ClockFragment : BaseFragment<FragmentClockBinding>() {

    /**
     * Held in the companion object, so one list is shared by every ClockFragment instance; it is
     * always refilled in place, keeping the same object that initData passes to ClockFragAdapter.
     */
    companion object {
        val dataList: MutableList<ClockBean> = mutableListOf();
    }

    /**
     * This override reloads every clock, redraws and reschedules for any event, without looking at
     * the payload.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        dataList.apply {
            clear()
            addAll(UserDBHelper.userDBHelper.getUserClockList())
        }
        binding.rvClockList.adapter?.notifyDataSetChanged()
        //刷新设置了改变的弹窗
        ClockSetTool.setClockAlarmManager()
    }

    /**
     * Reloads on each resume, without rescheduling, so the list matches what is stored.
     */
    override fun onResume() {
        super.onResume()

        dataList.apply {
            clear()
            addAll(UserDBHelper.userDBHelper.getUserClockList())
        }
        binding.rvClockList.adapter?.notifyDataSetChanged()
    }

    override fun initData() {

        dataList.clear()
        dataList.addAll(UserDBHelper.userDBHelper.getUserClockList())

        binding.rvClockList.apply {
            adapter = ClockFragAdapter(dataList, ItemDataOnClickCustom<ClockBean> { v, p, data ->
                setData(v, data)
            })
            // A span of 1 makes the grid a single column.
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(MyItemDecoration(20, 20, 20, 20))
        }

        binding.ivClockAdd.setOnClickListener {
            val intent = Intent(AppClient.appContext, AddClockActivity::class.java);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than from an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            AppClient.appContext.startActivity(intent);
        }

        binding.tvQx.setOnClickListener {
            PermissionsDialog(requireContext()).show()
        }

    }

    /**
     * A click on a CheckBox toggles that clock; a click on any other view opens ClockEditDialog,
     * whose index 0 edits, 1 previews and 2 deletes the clock.
     */
    private fun setData(v: View, data: ClockBean) {
        if (v is CheckBox) {
//            开启、关闭闹钟
            data.isOpen = v.isChecked
            // The new isOpen value is stored first, then setClockAlarmManager is called, the same
            // order used after a delete.
            UserDBHelper.userDBHelper.insertClock(data)

            ClockSetTool.setClockAlarmManager()
        } else {
            ClockEditDialog(requireActivity()).apply {
                setMyCall(NumberInterfaceCustom { index ->

                    when (index) {
                        0 -> {
//                    编辑
                            val intent = Intent(
                                AppClient.appContext,
                                AddClockActivity::class.java
                            ).putExtras(
                                MyBundleData.setKeyData(data)
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            AppClient.appContext.startActivity(intent)
                        }
                        1 -> {
//                        预览
                            val intent = Intent(
                                AppClient.appContext,
                                PreviewClockActivity::class.java
                            ).putExtras(MyBundleData.setKeyData(data))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            AppClient.appContext.startActivity(intent)
                        }
                        2 -> {
//                        删除
                            UserDBHelper.userDBHelper.deleteUserClock(data.id)
                            dataList.remove(data)
                            ClockSetTool.setClockAlarmManager()
                            this@ClockFragment.binding.rvClockList.adapter?.notifyDataSetChanged()
                        }
                    }
                }).show()
            }
        }
    }
}

/*
 * Shows a live clock and lets the user pick a skin for a floating clock overlay, then turn that
 * overlay on or off. A timer callback writes the formatted time into the screen while the activity
 * is in the foreground. Event-bus messages update the time-source label or append a latency figure
 * to it. The start button goes through a gate, either an already open overlay or a passed VIP
 * check, then the overlay permission check, before `SuspensionTool` is given a freshly inflated
 * view and toggled.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.SuspensionSkinAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivitySuspensionBinding
import cn.torretia.newmymvpkotlin.databinding.RemoteviewBinding
import cn.torretia.newmymvpkotlin.dialog.XFDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.SuspensionTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.TimerCallTool

class SuspensionActivity : BaseActivity<ActivitySuspensionBinding>() {

    /**
     * Index into the five labels in `getType`. It is read from the "TimeSource" preference and
     * replaced when an event with number 0 arrives.
     */
    private var positionNew = AppClient.sharedPf.getDataIntS("TimeSource")

    /**
     * `lateinit` because `initData` creates this callback. `onResume` and `onPause` rely on it
     * already being set.
     */
    private lateinit var dataCall: DataCall<Long>
    /**
     * Event number 0 carries a new time-source index as an `Int`, and any other number carries a
     * latency value. For example, a payload of 120 on the first label shows that label, then the
     * delay text, then "120ms".
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        if (data.eventNumber == 0) {
            positionNew = data.data as Int
            binding.tvTimeType.text = getType()
        } else {
            val content = getType() + " 延迟：" + data.data + "ms"
            binding.tvTimeTypeContent.text = content
        }
    }

    override fun initData() {
        binding.tvTimeType.text = getType()

        // Receives a timestamp and shows only hours, minutes and seconds, for example "09:05:30".
        dataCall = DataCallCustom { time ->
            binding.tvTime.text = TimeStampTool.getTimeDateString(time, "HH:mm:ss")
        }
        TimerCallTool.addDataCall(dataCall)

        binding.rvSkinList.also { rv ->
            rv.adapter =
                SuspensionSkinAdapter(
                    SuspensionTool.dataSkinList,
                    ItemDataOnClickCustom { _, _: Int, data: Int ->
                        binding.tvSuspensionBg.setBackgroundResource(data)
                    },
                )
            rv.layoutManager = GridLayoutManager(rv.context, 2)
            rv.addItemDecoration(MyItemDecoration(15, 15, 15, 15))
        }

        binding.apply {
            // The "suspensionTextViewBg" preference is used as a list index. A stored value
            // outside the list's range throws here.
            tvSuspensionBg.setBackgroundResource(
                SuspensionTool.dataSkinList[AppClient.sharedPf.getDataIntS("suspensionTextViewBg")],
            )

            tvStartSuspension.setOnClickListener {
                // Closing an open overlay skips the VIP check. Only opening one requires
                // `ImageTool.isOpenVip(1)` to pass.
                if (SuspensionTool.isOpen) {
                    isOPenState()
                } else {
                    if (ImageTool.isOpenVip(1)) {
                        isOPenState()
                    }
                }
            }

            llTimeType.setOnClickListener {
                val intent = Intent(AppClient.appContext, TimeSourceActivity::class.java)
                // NEW_TASK is set because the launch goes through the application context rather
                // than this activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.appContext.startActivity(intent)
            }
        }
    }

    private fun isOPenState() {
        // Without overlay permission, nothing is toggled. The dialog only sends the user to the
        // system settings page for this package, and they must tap start again after granting it.
        if (!Settings.canDrawOverlays(AppClient.appContext)) {
            XFDialog(this).setMyCall(TFInterfaceCustom { flag ->
                if (flag) {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data = Uri.parse("package:" + AppClient.appContext.packageName)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(intent)
                }
            }).show()
        } else {

            // Each toggle hands the tool a newly inflated remote view before switching state.
            SuspensionTool.setSuspensionTextView(RemoteviewBinding.inflate(layoutInflater).root)
            SuspensionTool.setOpenState()

            // The label is chosen from `isOpen` after the toggle, so it always offers the opposite
            // action.
            binding.tvStartSuspension.text =
                if (SuspensionTool.isOpen) "关闭悬浮时钟" else "开启悬浮时钟"
        }
    }

    private fun getType(): String {
        val arrayTimeType = listOf("系统", "抖音", "淘宝", "得物", "严选")
        // Any `positionNew` outside 0..4 throws `IndexOutOfBoundsException`.
        return arrayTimeType[positionNew]
    }

    override fun onResume() {
        super.onResume()
        TimerCallTool.addDataCall(dataCall)
    }

    override fun onPause() {
        super.onPause()
        TimerCallTool.removeDataCall(dataCall)
    }
}

/*
 * Lists three permission rows with a status flag for each and opens the matching settings page
 * when a row is tapped. The labels, the flags and the position cases in initDate are matched by
 * index. The flags are read once, when the dialog is built, through GetAllPermissionsTool. Both
 * buttons report true to tfInterface and close the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.PermissionsAdapter
import cn.torretia.newmymvpkotlin.databinding.DialogPermissionsBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.GetAllPermissionsTool

class PermissionsDialog(context: Context) :
    BaseDialog<DialogPermissionsBinding>(context, R.style.Dialog_Fullscreen) {

    /**
     * The order here must match dataListBoolean and the position cases below.
     */
    private val dataListString = listOf<String>(
        "悬浮窗、后台弹窗\n后台弹出界面",
        "忽略省电优化",
        "自启动"
    )
    /**
     * These are read when the dialog is built, so coming back from settings does not refresh them.
     * The third flag is always false because nothing checks it.
     */
    private val dataListBoolean = listOf<Boolean>(
        GetAllPermissionsTool.canDrawOverlays(context),
        GetAllPermissionsTool.ignoreBatteryOptimization(context),
        false
    )

    override fun initListener() {
        binding.llChoose.tvOk.setOnClickListener {
            tfInterface?.tfChoose(true)
            dismiss()
        }
        binding.llChoose.tvBreak.setOnClickListener {
            // Cancel also reports true, so the caller cannot tell it apart from OK.
            tfInterface?.tfChoose(true)
            dismiss()
        }
    }

    override fun initDate() {
        val rvQxList = binding.rvQxList
        val adapter =
            PermissionsAdapter(dataListString,dataListBoolean, ItemDataOnClickCustom { v, position, data ->
                when (position) {
                    0 -> {
                        GetAllPermissionsTool.gotoCanDrawOverlays(rvQxList.context)
                    }

                    1 -> {
                        GetAllPermissionsTool.gotoIgnoreBatteryOptimization(rvQxList.context)
                    }

                    else -> {
                        // Position 2, and any other position, opens the general settings page.
                        GetAllPermissionsTool.startSettings(rvQxList.context)
                    }
                }
            })
        rvQxList.adapter = adapter
        val manager = GridLayoutManager(rvQxList.context, 1)
        rvQxList.layoutManager = manager
        val myItemDecoration = MyItemDecoration(15, 15, 15, 15)
        rvQxList.addItemDecoration(myItemDecoration)
        // The window size is set after the list is set up, at the end of initDate.
        setWindowSize(Gravity.CENTER, 1000)
    }

}

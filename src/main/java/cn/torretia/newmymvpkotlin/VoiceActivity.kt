/*
 * Shows a live clock, a date line with the lunar date, and a list of saved voice reminders whose
 * edit, listen and delete actions keep the database, the list and the alarm schedule in step. The
 * clock callback is registered while the screen is resumed and removed when it pauses, so the
 * clock texts only change while it is visible. Any event delivered to the screen reloads the list
 * from the database and re-sets the voice alarms.
 */
package cn.torretia.newmymvpkotlin

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.VoiceAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.AddVoiceBean
import cn.torretia.newmymvpkotlin.databinding.ActivityVoiceBinding
import cn.torretia.newmymvpkotlin.dialog.ClockEditDialog
import cn.torretia.newmymvpkotlin.dialog.PermissionsDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.service.VoiceSetTool
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.TextToSpeechTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.TimerCallTool

import com.nlf.calendar.Solar

import java.util.Date

class VoiceActivity : BaseActivity<ActivityVoiceBinding>() {
    /**
     * No field of the event is read, so any event delivered here triggers a full reload from the
     * database, a list refresh and an alarm reschedule.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        dataList.clear()
        dataList.addAll(UserDBHelper.userDBHelper.getUserAddVoiceList())
        binding?.rvVoiceList?.adapter?.notifyDataSetChanged()
        VoiceSetTool.setVoiceAlarmManager()
    }
    /**
     * This same list instance is handed to VoiceAdapter; it is cleared and refilled or trimmed in
     * place, never reassigned, and each change is followed by a notifyDataSetChanged call.
     */
    val dataList = mutableListOf<AddVoiceBean>()
    /**
     * Must be assigned in initData before onResume passes it to TimerCallTool, or the lateinit
     * access throws.
     */
    private lateinit var dataCall:DataCall<Long>
    override fun initData() {
        dataCall = DataCallCustom<Long> {
            binding?.tvTimeHM?.text = TimeStampTool.getTimeDateString(it,"hh:mm")
            // The hour is taken in 24-hour form, unlike the 12-hour "hh:mm" text above, so the
            // period label can tell morning from evening.
            val hour = TimeStampTool.getTimeDateString(it,"HH").toInt()
            // The period is chosen by half-open hour ranges, for example hour 13 gives the noon
            // label and hour 18 the afternoon label, while 19 to 23 fall through to the evening
            // label.
            binding?.tvFormatA?.text =
                if(hour in 0 until 7) "凌\n晨"
                else if(hour in 7 until 13) "上\n午"
                else if(hour in 13 until 14) "中\n午"
                else if(hour in 14 until 19) "下\n午"
                else "晚\n上"
            binding?.tvTime?.text = TimeStampTool.getTimeDateString(it,"yyyy-MM-dd EEE")
            // The lunar month and day come from the current Date, not from the timestamp passed to
            // the callback.
            val lunar = Solar.fromDate(Date()).lunar
            binding?.tvNongLi?.text = "${lunar.month}月${lunar.day}"
        }
        binding?.tvTimeHM?.typeface= ImageTool.getTypeface()
        dataList.clear()
        dataList.addAll(UserDBHelper.userDBHelper.getUserAddVoiceList())

        binding?.rvVoiceList?.let {rv->
            rv.adapter = VoiceAdapter(dataList, ItemDataOnClickCustom<AddVoiceBean> { _, _, data ->
                val  clockEditDialog= ClockEditDialog(rv.context)
                // The dialog reports the chosen action as a number: 0 edits, 1 plays the item
                // aloud and 2 deletes it; any other value does nothing.
                clockEditDialog.setMyCall(NumberInterfaceCustom {
                    when (it) {
                        0->{
                            //编辑
                            AppClient.appContext.startActivity(
                                Intent(
                                    AppClient.appContext,
                                    AddVoiceActivity::class.java
                                )
                                    .putExtras(MyBundleData.setKeyData(data))
                                    .apply {

                                        // This flag is required because the activity is started
                                        // from the application context rather than from this
                                        // activity.
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                            )
                        }
                        1->{
                            //试听
                            TextToSpeechTool().setReadBean(data)

                        }
                        2->{
                            //删除
                            UserDBHelper.userDBHelper.deleteUserAddVoice(data.id)
                            // The row is deleted from the database first, then from the shown
                            // list, and the alarms are re-set only after both.
                            dataList.remove(data)
                            VoiceSetTool.setVoiceAlarmManager()
                            binding?.rvVoiceList?.adapter?.notifyDataSetChanged()
                        }
                    }
                }).show()
            })
            // A span count of 1 lays the items out in a single column.
            rv.layoutManager = GridLayoutManager(rv.context,1)
            rv.addItemDecoration(
                MyItemDecoration(0,20,0,20)
            )
        }
        // Opens the add screen with no extras; the edit path above is the one that passes the
        // chosen item.
        binding?.ivAddVoice?.setOnClickListener {
            AppClient.appContext.startActivity(
                Intent(
                    AppClient.appContext,
                    AddVoiceActivity::class.java
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }
        binding?.tvQx?.setOnClickListener {
            PermissionsDialog(this).show()
        }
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

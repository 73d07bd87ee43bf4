/*
 * Builds or edits one alarm. The hour and minute come from two NumberPickers, and five settings
 * (repeat, name, reminder type, ringtone, snooze) are kept in dataList and shown through
 * AddClockAdapter. initData first fills this state from the current time, then replaces it with a
 * ClockBean passed in the bundle, so an existing alarm keeps its id. Tapping a row opens a dialog
 * through choose, which writes the result back into dataList. Saving and preview both read the
 * state through getClockBean, and non-VIP users reach the save path only through ClockAdDialog's
 * callback.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.widget.NumberPicker

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.AddClockAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.ClockBean
import cn.torretia.newmymvpkotlin.databinding.ActivityAddClockBinding
import cn.torretia.newmymvpkotlin.dialog.ClockAdDialog
import cn.torretia.newmymvpkotlin.dialog.InputDialog
import cn.torretia.newmymvpkotlin.dialog.MusicChooseDialog
import cn.torretia.newmymvpkotlin.dialog.SnoozeSetDialog
import cn.torretia.newmymvpkotlin.dialog.ToastTypeDialog
import cn.torretia.newmymvpkotlin.dialog.WeekDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.ClockFragment
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GetAllPermissionsTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class AddClockActivity : BaseActivity<ActivityAddClockBinding>() {
    /**
     * Picker values, kept current by the change listeners. The zero starting values are always
     * replaced in initData.
     */
    private var numberHour = 0
    private var numberMinute = 0
    /**
     * Zero marks a new alarm, and getClockBean then uses the current time in milliseconds as the
     * id. A nonzero value comes from an edited ClockBean.
     */
    private var idSave:Long = 0L;
    /**
     * Defaults for the five config rows. The order must match the row titles given to
     * AddClockAdapter and the ClockBean fields in getClockBean, and choose() writes by the same
     * index.
     */
    private val dataList = mutableListOf<String>("仅一次","关闭", "响铃及震动","默认铃声","关闭")

    override fun initData() {
        // Formats now as "HH:mm" and splits on the colon, so "07:05" gives hour 7 and minute 5.
        val list= TimeStampTool.getTimeDateString(System.currentTimeMillis(), "HH:mm").split(":")
        numberHour = list[0].toInt()
        numberMinute = list[1].toInt()

        val bData = getBundleData(0)
        // Only a ClockBean in the bundle counts as editing. The list is refilled in the same order
        // as the defaults so that indices 0..4 keep their meaning.
        if(bData is ClockBean){
            numberHour = bData.hour
            numberMinute = bData.minutes
            idSave = bData.id
            dataList.clear()
            dataList.add(bData.week)
            dataList.add(bData.clockName)
            dataList.add(bData.clockType)
            dataList.add(bData.clockMusic)
            dataList.add(bData.snoozeTime)
        }
        setNumberPicker(binding.llHour,23,0)
        // The value is set after setNumberPicker because NumberPicker clamps a value to its
        // current min/max range.
        binding.llHour.value = numberHour
        binding.llHour.setOnValueChangedListener { picker, oldVal, newVal ->
            numberHour = newVal
        }
        setNumberPicker(binding.llMinute,59,0)
        binding.llMinute.value = numberMinute
        binding.llMinute.setOnValueChangedListener { picker, oldVal, newVal ->
            numberMinute = newVal
        }
        binding.tvAddOk.setOnClickListener {

            if(AppConst.getIsVip()){
                // Both the database insert and finish run only inside the callback from
                // GetAllPermissionsTool.isOpenDialog.
                GetAllPermissionsTool.isOpenDialog(binding.tvAddOk.context, TFInterfaceCustom {
                    EventBus.also {
                        UserDBHelper.userDBHelper.insertClock(getClockBean())
                        // The event is addressed by ClockFragment's class name and carries true.
                        // It is posted after the insert.
                        EventBus.postData(EventBusData("", ClockFragment::class.java.name, true))
                        finish()
                    }
                })

            }else{
                // A new dialog is created on every click and stored in the lateinit field.
                clockaddialog  = ClockAdDialog(this,R.style.Dialog_Fullscreen)
                clockaddialog.setMyCall(TFInterfaceCustom {
                    // True takes the same permission-then-save path as the VIP branch. False only
                    // shows AdvertPlaque with the key "mainad", and only when the user status is
                    // not "2".
                    if(it){
                        GetAllPermissionsTool.isOpenDialog(binding.tvAddOk.context, TFInterfaceCustom {
                            EventBus.also {
                                UserDBHelper.userDBHelper.insertClock(getClockBean())
                                EventBus.postData(EventBusData("", ClockFragment::class.java.name, true))
                                finish()
                            }
                        })
                    }else{
                        if(AppClient.userData.status!="2"){
                            //广告弹层展示
                            AdvertPlaque().advertPlaqueShow(this@AddClockActivity,"mainad")
                        }
                    }
                })
                clockaddialog.show()
            }
        }
        binding.tvPreview.setOnClickListener {
            // Started from the application context, which is not an Activity, so
            // FLAG_ACTIVITY_NEW_TASK is required. The preview gets the unsaved state from
            // getClockBean.
            AppClient.appContext.startActivity(Intent(AppClient.appContext, PreviewClockActivity::class.java).putExtras(
                    MyBundleData.setKeyData(getClockBean())
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        binding.rvConfigList.apply {
            // The titles are in the same order as dataList, and the tapped position is passed
            // straight to choose as the row index.
            adapter = AddClockAdapter(listOf("重复","闹钟名称","提醒方式","铃声", "贪睡时间"),dataList, ItemDataOnClickCustom { _, position, _ ->
                choose(position)
            })
            // A grid with a span count of 1 lays the rows out as a single vertical column.
            layoutManager = GridLayoutManager(context,1)
            addItemDecoration(MyItemDecoration(0,20,0,20))
        }
    }
    /**
     * Assigned only in the non-VIP click branch, so it must not be read before that click.
     */
    private lateinit var clockaddialog: ClockAdDialog

    /**
     * index is the tapped row. Each branch opens that row's dialog, stores the returned value at
     * dataList[index] and refreshes the whole list. An index outside 0..4 does nothing.
     */
    private fun choose(index: Int) {
        when (index) {
            0 -> {
                WeekDialog(this@AddClockActivity).setMyCall(DataCallCustom {
                    // An empty selection from WeekDialog is stored as the one-time default instead
                    // of an empty string.
                    if (it == "") {
                        dataList[index] = "仅一次"
                    } else {
                        dataList[index] = it.toString()
                    }
                    binding.rvConfigList.adapter?.notifyDataSetChanged()
                })
                    .show()
            }

            1 -> {
                InputDialog(this@AddClockActivity).setMyCall(
                    DataCallCustom {
                        dataList[index] = it.toString()
                        binding.rvConfigList.adapter?.notifyDataSetChanged()
                    }
                ).show()
            }

            2 -> {
                ToastTypeDialog(this@AddClockActivity).setMyCall(
                    DataCallCustom {
                        dataList[index] = it.toString()
                        binding.rvConfigList.adapter?.notifyDataSetChanged()
                    }
                ).show()
            }

            3 -> {
                MusicChooseDialog(this@AddClockActivity).setMyCall(DataCallCustom {
                    dataList[index] = it.toString()
                    binding.rvConfigList.adapter?.notifyDataSetChanged()
                }).show()
            }
            4 -> {
                SnoozeSetDialog(this@AddClockActivity).setMyCall(
                    DataCallCustom {
                        dataList[index] = it.toString()
                        binding.rvConfigList.adapter?.notifyDataSetChanged()
                    }
                ).show()
            }
        }


    }

    /**
     * Sets the value range and, on Android Q and later where NumberPicker.setTextSize exists, the
     * text size (80 by default).
     */
    private fun setNumberPicker(
        numberPicker: NumberPicker,
        maxValue: Int,
        minValue: Int,
        textSize: Float = 80f
    ) {
        numberPicker.maxValue = maxValue
        numberPicker.minValue = minValue
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            numberPicker.setTextSize(textSize)
        }
        // Hide the selection divider lines via reflection
        try {
            // Searches NumberPicker's own fields for mSelectionDivider and replaces it with a
            // transparent drawable. If any exception is thrown, it is printed and the picker keeps
            // its divider.
            val pickerFields = NumberPicker::class.java.declaredFields
            for (pf in pickerFields) {
                if (pf.name == "mSelectionDivider") {
                    pf.setAccessible(true);
                    pf.set(numberPicker, ColorDrawable(Color.TRANSPARENT));
                    break;
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a ClockBean from the current picker values and dataList, in the constructor's
     * positional order. Called on save and on preview, so both use the same snapshot logic.
     */
    public fun getClockBean(): ClockBean {
        return ClockBean(
            if(idSave == 0L) System.currentTimeMillis() else idSave,
            numberHour,
            numberMinute,
            dataList[0],
            dataList[1],
            dataList[2],
            dataList[3],
            dataList[4],
            "",
            true
        );

    }
}

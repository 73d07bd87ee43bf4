/*
 * Lets the user create or edit a spoken-time reminder entry. initData seeds three pickers
 * (half-day, hour, minute) from the current clock, or from an AddVoiceBean passed in the bundle.
 * It also fills a five-item string list that AddVoiceAdapter displays. Picker listeners and the
 * list's click handler write into this activity's fields, and the addVoiceBean getter rebuilds a
 * bean from those fields on every access. Once GetAllPermissionsTool.isOpenDialog calls back, the
 * confirm button saves that bean through UserDBHelper, posts an EventBusData naming VoiceActivity,
 * and finishes; the preview button passes the same bean to TextToSpeechTool.
 */
package cn.torretia.newmymvpkotlin

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.CheckBox
import android.widget.NumberPicker
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.AddVoiceAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.AddVoiceBean
import cn.torretia.newmymvpkotlin.databinding.ActivityAddVoiceBinding
import cn.torretia.newmymvpkotlin.dialog.WeekDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.GetAllPermissionsTool
import cn.torretia.newmymvpkotlin.tool.TextToSpeechTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class AddVoiceActivity : BaseActivity<ActivityAddVoiceBinding>() {

    /**
     * Sets the range first, and sets the text size only on Android Q and later. Any exception from
     * the reflection is caught and printed, so the picker stays usable with its default dividers.
     */
    private fun setNumberPicker(numberPicker: NumberPicker, maxValue: Int, minValue: Int, textSize: Float = 80f) {
        numberPicker.maxValue = maxValue
        numberPicker.minValue = minValue

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        numberPicker.textSize = textSize
        // Hide the selection divider lines via reflection
        try {
            val pickerFields = NumberPicker::class.java.declaredFields
            for (i in pickerFields.indices) {
                val pf = pickerFields[i]
                // The loop stops at the first field with this name; if none matches, the picker is
                // left unchanged.
                if (pf.name == "mSelectionDivider") {
                    pf.isAccessible = true
                    pf.set(numberPicker, ColorDrawable(Color.TRANSPARENT))
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Zero marks a new entry; addVoiceBean then uses the current time in milliseconds as the id.
     */
    private var idSave: Long = 0

    private var numberHour= 0
    private var numberMinute = 0
    /**
     * 0 or 1, the index into the two displayedValues set on llAm below.
     */
    private var llAmChoose = 0

    /**
     * Index 0 holds the repeat text and indexes 1 to 4 hold "true"/"false" flags. This order
     * matches the label list given to AddVoiceAdapter and the constructor arguments in
     * addVoiceBean.
     */
    val dataList: MutableList<String> = mutableListOf("仅一次","true","true","true","true")

    private var isOpen: Boolean = true

    override fun initData() {
        val nowTime = TimeStampTool.getTimeDateString(System.currentTimeMillis(),"HH:mm")
        val split = nowTime.split(":")
        numberHour = split[0].toInt()
        numberMinute = split[1].toInt()
        // Converts the clock to 12-hour form, e.g. 15:30 becomes hour 3 with llAmChoose 1
        // (afternoon), 12:30 hour 12 in the afternoon and 0:30 hour 12 in the morning.
        if (numberHour >= 12)
        {
            llAmChoose = 1
            numberHour -= 12
        }
        if (numberHour == 0) numberHour = 12

        // A bean at bundle index 0 overrides the clock-derived defaults, so an existing entry is
        // edited in place.
        val data = getBundleData(0)
        if (data is AddVoiceBean)
        {
            idSave = data.id
            numberHour = data.hour
            numberMinute = data.minutes
            idSave = data.id
            llAmChoose = data.isAmChoose

            // Clearing and re-adding in this exact order keeps the indexes that the adapter labels
            // and addVoiceBean rely on.
            dataList.clear()
            dataList.add(data.weekTime)
            dataList.add(data.isPlaytime)
            dataList.add(data.isPlayCalendar)
            dataList.add(data.isPlayLunar)
            dataList.add(data.isPlayWeek)
            isOpen = data.isOpen
        }

        // displayedValues must have max - min + 1 entries, here two, so the 0..1 range is set
        // before the labels.
        setNumberPicker(binding.llAm,1,0,55f)
        binding.llAm.displayedValues = arrayOf("上午","下午")
        binding.llAm.minValue = 0
        binding.llAm.maxValue = 1
        binding.llAm.value = llAmChoose
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        binding.llAm.setTextColor(Color.parseColor("#6B77C8"))
        binding.llAm.setOnValueChangedListener { _, _, newVal -> llAmChoose = newVal }

        // The 1..12 range matches the 12-hour values produced by the conversion above.
        setNumberPicker(binding.llHour,12,1,70f)
        binding.llHour.value = numberHour
        binding.llHour.setOnValueChangedListener { _, _, newVal -> numberHour = newVal ;  }

        setNumberPicker(binding.llMinute,59,0,70f)
        binding.llMinute.value = numberMinute
        binding.llMinute.setOnValueChangedListener { _, _, newVal -> numberMinute = newVal ;  }

        // addVoiceBean is read inside the callback, so the saved entry reflects the pickers and
        // list as they are when the user confirms.
        binding.tvAddOk.setOnClickListener { view -> GetAllPermissionsTool.isOpenDialog(view.context, TFInterfaceCustom { _ ->
            UserDBHelper.userDBHelper.insertAddVoice(addVoiceBean)
            EventBus.postData(EventBusData("",VoiceActivity::class.java.name,true))
            finish()
        })}

        binding.tvPreview.setOnClickListener { TextToSpeechTool().setReadBean(addVoiceBean) }
        val rvList = binding.rvConfigList
        val addVoiceAdapter = AddVoiceAdapter(dataList, listOf("重复","时间","阳历","农历","星期"),
            ItemDataOnClickCustom<String> { view: View, position: Int, _ ->
                if (position == 0)
                {
                    // Row 0 is the repeat setting. An empty result from WeekDialog falls back to
                    // the default label, and notifyDataSetChanged makes the row show the new text.
                    WeekDialog(rvList.context).setMyCall(DataCallCustom {
                        if (it == "")
                        {
                            dataList[position] = "仅一次"
                        }else{
                            dataList[position] = it.toString()
                        }
                        binding.rvConfigList.adapter?.notifyDataSetChanged()
                    })
                        .show()
                } else
                {
                    // Every other row is a checkbox; its state is stored as the string "true" or
                    // "false".
                    dataList[position] = (view as CheckBox).isChecked.toString()
                }
            })
        rvList.adapter = addVoiceAdapter
        rvList.layoutManager = GridLayoutManager(rvList.context,1)
        rvList.addItemDecoration(MyItemDecoration(0,20,0,20))
    }

    /**
     * Builds a new bean on each read. An edited entry keeps its saved id; a new entry gets a fresh
     * timestamp id each time this getter is called.
     */
    internal val addVoiceBean: AddVoiceBean
        get() = AddVoiceBean(
            (if (idSave == 0L) System.currentTimeMillis() else idSave),
            numberHour,
            numberMinute,
            llAmChoose,
            dataList[0],
            dataList[1],
            dataList[2],
            dataList[3],
            dataList[4],
            isOpen
        )
}

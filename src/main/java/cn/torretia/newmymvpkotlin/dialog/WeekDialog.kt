/*
 * Lets the user pick any of the seven weekdays from a one-column checkbox list and returns the
 * picks as a single comma-joined string. The adapter's click callback adds or removes the day
 * label in dataList as each CheckBox toggles. The ok button joins dataList, posts the result
 * through dataCall and dismisses.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.WeekAdapter
import cn.torretia.newmymvpkotlin.databinding.DialogWeekBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.R

//周重复Dialog
class WeekDialog : BaseDialog<DialogWeekBinding> {
    /**
     * Holds the checked labels in the order they were checked, not in weekday order.
     */
    private val dataList = ArrayList<String>()


    constructor(
            context: Context
    ) : super(
            context, R.style.Dialog_Fullscreen
    )


    override fun initListener() {
        binding.llChoose.tvBreak.setOnClickListener {
            this.dismiss()
        }
        binding.llChoose.tvOk.setOnClickListener {
            // Example: checking 星期一 and then 星期日 yields "星期一,星期日". With nothing checked, an empty
            // string is posted.
            var dataS = ""
            val size = dataList.size
            for (i in 0 until size) {
                dataS += if (i == 0) {
                    dataList[i]
                } else {
                    ",${dataList[i]}"
                }
            }
            dataCall?.postData(dataS)
            this.dismiss()
        }
    }

    override fun initDate() {
        val rvWeekList = binding.rvWeekList
        rvWeekList.adapter = WeekAdapter(
                listOf(
                        "星期日",
                        "星期一",
                        "星期二",
                        "星期三",
                        "星期四",
                        "星期五",
                        "星期六"
                ),
                ItemDataOnClickCustom { view, position, data ->
                    if (view is CheckBox) {
                        // Only CheckBox clicks change the selection; clicks reported for other
                        // views are ignored.
                        if (view.isChecked) {
                            dataList.add(data)
                        } else {
                            // remove drops only the first matching label from the list.
                            dataList.remove(data)
                        }
                    }
                })
        rvWeekList.layoutManager = GridLayoutManager(rvWeekList.context, 1)
        rvWeekList.addItemDecoration(MyItemDecoration(15, 15, 15, 15))
        //设置Dialog
        setWindowSize(Gravity.CENTER, 1000)
    }
}

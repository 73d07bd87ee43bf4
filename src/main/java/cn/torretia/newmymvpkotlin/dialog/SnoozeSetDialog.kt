/*
 * Offers a single-choice list of snooze options and posts the chosen label through dataCall when
 * the user taps OK. Cancel closes the dialog without posting. When nothing is chosen, or the
 * choice is unchecked, the first label "关闭" is posted.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.WeekAdapter
import cn.torretia.newmymvpkotlin.databinding.DialogSnoozeBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class SnoozeSetDialog(context: Context) :
    BaseDialog<DialogSnoozeBinding>(context, R.style.Dialog_Fullscreen) {

    /**
     * The label is posted word for word. For example, checking "10分钟" posts the text "10分钟", not a
     * number.
     */
    private var postString = "关闭"
    private var chooseCheckBox: CheckBox? = null

    override fun initListener() {
        binding.llChoose.tvBreak.setOnClickListener { dismiss() }
        binding.llChoose.tvOk.setOnClickListener {
            dataCall?.postData(postString)
            dismiss()
        }
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, 1000)

        val rvSnoozeList = binding.rvSnoozeList
        val adapter = WeekAdapter(
            listOf("关闭", "1分钟", "10分钟", "20分钟", "30分钟"),
            ItemDataOnClickCustom<String> { v, position, data ->
                if (v is CheckBox) {
                    if (v.isChecked) {
                        // Unchecking the previous box keeps at most one option checked.
                        chooseCheckBox?.isChecked = false
                        chooseCheckBox = v
                        postString = data
                    } else {
                        // Unchecking the current box falls back to the first option's label, not
                        // to an empty string.
                        postString = "关闭"
                    }
                }
            })
        rvSnoozeList.adapter = adapter
        val manager = GridLayoutManager(rvSnoozeList.context, 1)
        rvSnoozeList.layoutManager = manager
        val myItemDecoration = MyItemDecoration(15, 15, 15, 15)
        rvSnoozeList.addItemDecoration(myItemDecoration)
    }
}

/*
 * Collects a name from edInputName and hands it to dataCall.postData when the user taps OK. Cancel
 * only closes the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogInputClockBinding
import cn.torretia.newmymvpkotlin.tool.showToast

class InputDialog(context: Context) :
    BaseDialog<DialogInputClockBinding>(context, R.style.Dialog_Fullscreen) {
    override fun initListener() {
        binding.llChoose.tvBreak.setOnClickListener { dismiss() }
        binding.llChoose.tvOk.setOnClickListener {
            val input = binding.edInputName.text.toString()
            // Empty text shows a toast and keeps the dialog open. Text made only of spaces is not
            // empty here and is posted as it is.
            if (input.isEmpty()) {
                showToast("请输入闹钟名称哦")
            } else {
                dataCall?.postData(input)
                dismiss()
            }
        }
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, 1000)
    }
}

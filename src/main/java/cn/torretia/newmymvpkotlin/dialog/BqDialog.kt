/*
 * Builds a small cancellable action menu on the clock-edit layout, reusing its three TextViews for
 * the note actions.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogClockEditBinding

/**
 * Note actions: reports 0 for 编辑, 1 for 复制 and 2 for 删除, then closes.
 */
class BqDialog(context: Context) : BaseDialog<DialogClockEditBinding>(context, R.style.Dialog_Fullscreen) {
    override fun initListener() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun initDate() {
        // 1000 pixels wide, with the height left to wrap its content.
        setWindowSize(Gravity.CENTER, 1000)
        binding.tvEdinPut.text = "编辑"
        binding.tvPreview.text = "复制"
        binding.tvDelete.text = "删除"
        // The index in this list is the reported code, so reordering it changes what listeners
        // receive.
        listOf(binding.tvEdinPut, binding.tvPreview, binding.tvDelete).forEachIndexed { code, view ->
            view.setOnClickListener {
                numberInterface?.numberEvent(code)
                dismiss()
            }
        }
    }
}

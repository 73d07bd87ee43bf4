/*
 * A full-screen update dialog that returns no result. Its window matches the parent in both
 * directions, and the dialog closes when tvUpdateBreak is tapped.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogUpdateBinding

class UpdateDialog : BaseDialog<DialogUpdateBinding> {
    constructor(
        context: Context
    ) : super(
        context, R.style.Dialog_Fullscreen
    )


    override fun initListener() {
        binding.tvUpdateBreak.setOnClickListener {
            this.dismiss()
        }
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

/*
 * A centered dialog with two options. Tapping either option posts that option's fixed label
 * through dataCall and then closes the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogToastTypeBinding

class ToastTypeDialog(context: Context) : BaseDialog<DialogToastTypeBinding>(context, R.style.Dialog_Fullscreen) {

    override fun initListener() {
        binding.rb2.setOnClickListener {
            // Nothing is posted when dataCall is null, but the dialog still dismisses.
            dataCall?.postData("响铃及震动")
            this.dismiss()
        }
    }

    override fun initDate() {
        run {
            setWindowSize(Gravity.CENTER, 1000)
        }
        binding.rb1.setOnClickListener {
            dataCall?.postData("响铃")
            this.dismiss()
        }
    }
}

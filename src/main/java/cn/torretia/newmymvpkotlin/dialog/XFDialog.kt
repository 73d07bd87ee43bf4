/*
 * A centered yes/no prompt whose text defaults to a permission request and can be replaced with
 * setContent before the dialog is shown. The text is applied in onStart. Tapping tvGoViXf reports
 * true and tvXfBreak reports false through tfInterface, and both close the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogXfBinding

class XFDialog(context: Context) :
    BaseDialog<DialogXfBinding>(context, R.style.Dialog_Fullscreen) {

    private var content: String = "当前功能需要悬浮窗权限\n需要您手动开启权限哦。"
    override fun initListener() {
        this.setOnClickListener(binding.tvGoViXf, binding.tvXfBreak)

    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, 1000, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setContent(content: String): XFDialog {
        this.content = content
        return this
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        tfInterface?.tfChoose(v.id == binding.tvGoViXf.id)
        this.dismiss()
    }

    override fun onStart() {
        super.onStart()
        binding.tvContent.text = content
    }
}

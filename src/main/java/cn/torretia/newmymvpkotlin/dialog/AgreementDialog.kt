/*
 * Builds the consent dialog on BaseDialog's content. initListener makes the dialog non-cancellable
 * and sets up both buttons; initDate sizes the window and writes the message with two clickable
 * links into tvContent. Every answer goes to numberInterface, and nothing is reported when it is
 * unset.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogXfBinding

/**
 * The consent asked at first start. It reports 0 for the user agreement link, 1 for the privacy
 * link, 2 for 同意 (then stored, so it is asked once) and -1 for 不同意.
 */
class AgreementDialog(context: Context) : BaseDialog<DialogXfBinding>(context, R.style.Dialog_Fullscreen) {
    override fun initListener() {
        // Back and outside taps cannot close it, so only the two buttons end the dialog.
        setCancelable(false)
        binding.tvGoViXf.text = "同意"
        binding.tvXfBreak.text = "不同意"
        binding.tvGoViXf.setOnClickListener {
            AppClient.userData.setAgreement(true)
            numberInterface?.numberEvent(2)
            dismiss()
        }
        binding.tvXfBreak.setOnClickListener {
            numberInterface?.numberEvent(-1)
            dismiss()
        }
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, 1000, ViewGroup.LayoutParams.WRAP_CONTENT)
        val text = SpannableStringBuilder("欢迎使用！请阅读并同意")
        link(text, "《用户协议》", 0)
        text.append("与")
        link(text, "《隐私政策》", 1)
        text.append("后开始使用。我们仅在您同意后初始化统计与广告服务。")
        binding.tvContent.text = text
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Spans exactly the appended label, from the length before the append to the length after; a
     * tap reports code and leaves the dialog open.
     */
    private fun link(text: SpannableStringBuilder, label: String, code: Int) {
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                numberInterface?.numberEvent(code)
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

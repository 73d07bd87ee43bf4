/*
 * A bottom-anchored confirmation that makes the user wait, then confirm twice before true is
 * reported through tfInterface. Each onStart restarts a 10-step countdown. A Timer fires every 200
 * ms and messages the handler, which decrements number and shows it on tvOk. Until number reaches
 * 0, the ok button does nothing. The first allowed tap swaps the title and content to a second
 * warning, and the next tap reports true and dismisses. A tap on tvBreak reports false.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogWithdrawBinding
import java.util.Timer
import java.util.TimerTask

class WithdrawDialog : BaseDialog<DialogWithdrawBinding> {

    constructor(
        content: Context,
        themeResId: Int
    ) : super(content, themeResId)

    override fun initListener() {
        val views = arrayOf(binding.tvBreak, binding.tvOk)
        this.setOnClickListener(*views)
    }

    override fun initDate() {
        setWindowSize(Gravity.BOTTOM, MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        // Ten ticks of 200 ms give roughly two seconds before ok becomes active.
        number = 10
        isFirst = true
        binding.tvDialogTitle.text = context!!.getString(R.string.BreakAgree)
        binding.tvContent.text = context!!.getString(R.string.WithdrawContent)
        startTime()
    }

    private var timer: Timer? = null

    private var number = 10
    private val handler = Handler {
        number--
        binding.tvOk.text = context!!.getString(R.string.ok) + "(${number})"
        // Cancelling the timer at 0 stops new ticks and restores the plain ok label.
        if (number <= 0) {
            cancelTime()
            binding.tvOk.text = context!!.getString(R.string.ok)
        }
        return@Handler false
    }


    private fun startTime() {
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(1)
            }
        }, 0, 200)
    }


    override fun dismiss() {
        super.dismiss()
        // The timer is cancelled here as well, so it stops posting ticks after the dialog closes
        // before the countdown ends.
        cancelTime()
    }

    private var isFirst = false


    private fun cancelTime() {
        timer?.cancel()
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvOk.id) {
            if (number > 0) {
                return
            } else {
                if (isFirst) {
                    binding.tvDialogTitle.text = context!!.getString(R.string.WithdrawTitle)
                    binding.tvContent.text = context!!.getString(R.string.WithdrawAllOverAgain)
                    isFirst = false
                } else {
                    tfInterface?.tfChoose(true)
                    dismiss()
                }
            }
        } else {
            tfInterface?.tfChoose(false)
            dismiss()
        }
    }
}

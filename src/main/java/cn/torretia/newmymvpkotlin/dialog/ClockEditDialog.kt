/*
 * Presents three options and turns each into a code for numberInterface.numberEvent: 0 for
 * tvEdinPut, 1 for tvPreview and 2 for tvDelete. The dialog closes after each.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogClockEditBinding

class ClockEditDialog(context: Context) :
    BaseDialog<DialogClockEditBinding>(context, R.style.Dialog_Fullscreen) {
    override fun initListener() {
        // Back presses and outside taps close the dialog without sending any event.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, 1000)
        binding.tvEdinPut.setOnClickListener {
            numberInterface?.numberEvent(0)
            dismiss()
        }
        binding.tvPreview.setOnClickListener {
            numberInterface?.numberEvent(1)
            dismiss()
        }
        binding.tvDelete.setOnClickListener {
            numberInterface?.numberEvent(2)
            dismiss()
        }
    }
}

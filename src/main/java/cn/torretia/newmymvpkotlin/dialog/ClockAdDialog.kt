/*
 * Shows a centered dialog with three choices and reports the outcome through tfInterface. The OK
 * button opens VipActivity and closes the dialog without a callback. The ad button plays a video
 * through AdvertVideo with the tag "Lock", and reports true and closes only when that video's
 * callback gives true. Any other registered view, here imgClose, closes the dialog and reports
 * false.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogAdBinding
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

class ClockAdDialog(content: Context, themeResId: Int) :
    BaseDialog<DialogAdBinding>(content, themeResId) {
    override fun initListener() {
        setOnClickListener(binding.tvAd, binding.tvOk, binding.imgClose)
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvOk.id) {
            val intent = Intent(AppClient.getAppContext(), VipActivity::class.java)
            // The start goes through the application context rather than an Activity, and Android
            // requires this flag in that case.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.getAppContext().startActivity(intent)
            this.dismiss()
        } else if (v.id == binding.tvAd.id) {
            // The first entry of AppClient's activity list must exist and be an AppCompatActivity,
            // or this line throws.
            AdvertVideo(AppClient.getActivityList()[0] as AppCompatActivity, object : TFInterface {
                override fun tfChoose(isChoose: Boolean) {
                    // A false result leaves the dialog open and sends nothing, so the user can
                    // still pick another button.
                    if (isChoose) {
                        tfInterface?.tfChoose(true)
                        this@ClockAdDialog.dismiss()
                    }
                }
            }).showAdvertVideo("Lock")
        } else {
            this.dismiss()
            tfInterface?.tfChoose(false)
        }
    }
}

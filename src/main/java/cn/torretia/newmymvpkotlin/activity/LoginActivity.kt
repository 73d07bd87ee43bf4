/*
 * Runs the login screen, with QQ and WeChat login buttons and links to the user agreement and
 * privacy agreement. Every click goes to onMyClick. The login buttons first require the agreement
 * checkbox, then open a loading dialog and ask the presenter to log in. The presenter answers
 * through getMessage on failure or getSuccessful on success, and both close the dialog. QQ's
 * result comes back through onActivityResult and is passed to the Tencent SDK along with the
 * presenter's listener.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityLoginBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.model.SplashModel
import cn.torretia.newmymvpkotlin.presenter.LoginPresenter
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import com.tencent.tauth.Tencent

class LoginActivity : BaseMVPActivity<ActivityLoginBinding,String,LoginPresenter>(){
    override fun initData() {
        // The spread operator passes the array as varargs, so all four views route their clicks to
        // onMyClick.
        setOnClickListener(*binding.run {
            arrayOf<View>(tvQQLogin,tvWxLogin,tvLoginUser,tvLoginPrivate)
        })
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when(v.id){
            // Branches match against binding view ids, so any view other than the two agreement
            // links reaches else, which means the QQ or WeChat button.
            binding.tvLoginUser.id -> {
                //跳转到用户协议
                val intent = Intent(AppClient.appContext, AgreementActivity::class.java)
                    .putExtras(MyBundleData.setKeyData(true))
                // The start comes from the application context rather than an Activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.appContext.startActivity(intent)
            }
            binding.tvLoginPrivate.id -> {
                //跳转到隐私协议
                val intent = Intent(AppClient.appContext, AgreementActivity::class.java)
                    .putExtras(MyBundleData.setKeyData(false))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppClient.appContext.startActivity(intent)
            }else ->{
                if (binding.isAgreement.isChecked){
                    DialogManagerTool.openLoadingDialog(this,getString(R.string.dialogLoginToast))
                    // Passes true for the WeChat button and false for QQ.
                    presenter.startGetData(v.id == binding.tvWxLogin.id)
                }else{
                    showToast(getString(R.string.pleaseAg))
                }
            }
        }
    }
    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        showToast(message)
    }

    override fun getSuccessful(data: String) {
        DialogManagerTool.dismissLoadingDialog()
        // Posts two events that differ only in their class-name field, one naming VipActivity and
        // one naming MyFragment, before this screen closes.
        EventBus.postData(EventBusData(0, VipActivity::class.java.name, true, "", 0))
        EventBus.postData(EventBusData(0, MyFragment::class.java.name, true, "", 0))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Whenever SplashModel.isOPen is true, the status is forced to "2" on every destroy,
        // whether or not login succeeded.
        if (SplashModel.isOPen){
            AppClient.userData.status = "2"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ 登录/分享的回调请求码
        if (requestCode == 10102 || requestCode == 11101) {
            // Hands the result to the Tencent SDK with the presenter's iUiListener, so the
            // presenter receives the QQ outcome. super still runs for every request code.
            Tencent.onActivityResultData(requestCode, resultCode, data, presenter.iUiListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}

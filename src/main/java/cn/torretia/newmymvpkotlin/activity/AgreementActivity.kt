/*
 * Loads one of two AppConst URLs into the WebView through WebViewTool, with the progress bar and
 * title set to match, and tears the WebView down with the activity.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityWebviewBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

/**
 * The user agreement when the extra at index 0 is true, else the privacy policy.
 */
class AgreementActivity : BaseActivity<ActivityWebviewBinding>() {
    override fun initData() {
        // A missing or non-Boolean extra compares unequal to true, so it falls back to the privacy
        // policy.
        val isUser = getBundleData(0) == true
        binding.llTitle.titleView.text = if (isUser) "用户协议" else "隐私政策"
        WebViewTool().setProgressBar(binding.pbNumber).setUrl(if (isUser) AppConst.userUrl else AppConst.privateUrl, binding.wvAgreement)
    }

    override fun onDestroy() {
        binding.wvAgreement.destroy()
        super.onDestroy()
    }
}

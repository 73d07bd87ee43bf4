/*
 * Builds the about screen: a fixed version label, an ICP filing line that is shown and made
 * clickable only when the app settings hold a usable filing code, and two agreement links that
 * open the same agreement screen. The agreement links reach onMyClick through the base class click
 * registration, while initOnclick is left empty.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAboutBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.MyBundleData

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun initData() {
        binding?.tvServerCode?.text = "版本号:5.4.550"
        // The code is skipped when the settings object or the code is null, empty, or the literal
        // text "null".
        AppConst.dataAdvertAppSet?.f_BeianCode?.let {code ->
            if(code != "null" && code.isNotEmpty()){
                binding?.tvBeiAnCode?.text = "ICP备案号:$code >"

                // The click listener is attached only when a valid code was found; a null URL at
                // click time makes the tap do nothing.
                binding?.tvBeiAnCode?.setOnClickListener {
                    AppConst.dataAdvertAppSet?.f_BeianUrl?.let {url ->
                        val intent = Intent(AppClient.appContext,WebViewActivity::class.java)
                            .putExtras(MyBundleData.setKeyData(url,"ICP备案号查询"))
                            .apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        AppClient.appContext.startActivity(intent)
                    }
                }
            }
        }
        setOnClickListener(binding.tvPrivateUrl,binding.tvUserUrl)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // Both links open AgreementActivity, which receives true when the tapped view is tvUserUrl
        // and false for tvPrivateUrl.
        val intent = Intent(AppClient.appContext,AgreementActivity::class.java)
            .putExtras(MyBundleData.setKeyData(v.id == binding?.tvUserUrl?.id))
            .apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        AppClient.appContext.startActivity(intent)
    }

    override fun initOnclick() {}
}

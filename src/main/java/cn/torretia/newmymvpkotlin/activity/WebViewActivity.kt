/*
 * Shows a web page on a titled screen, taking the URL from bundle slot 0 and the title from slot
 * 1, and loads it through WebViewTool with a progress bar. The title-bar icon and the back key
 * both step back through the page history and close the screen only when none is left.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityWebviewBinding
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    override fun initData() {
        val url = getBundleData(0).toString()
        // A missing title shows as empty text rather than "null".
        val title = getBundleData(1) ?: ""
        binding.llTitle.titleView.text = "$title"
        WebViewTool().setProgressBar(binding.pbNumber).setUrl(url, binding.wvAgreement)

        val activity = this
        binding.llTitle.imageView.setOnClickListener {
            if (activity.binding.wvAgreement.canGoBack()) {
                activity.binding.wvAgreement.goBack()
            } else activity.finish()
        }
    }

    override fun initOnclick() {

    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        binding.wvAgreement.destroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.wvAgreement.canGoBack()) {
            binding.wvAgreement.goBack()
        } else super.onBackPressed()
    }
}

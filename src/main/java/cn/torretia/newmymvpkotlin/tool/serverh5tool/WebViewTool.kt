/*
 * Sets up a WebView with JavaScript and DOM storage on, keeps navigation inside it and starts
 * loading a URL, optionally driving a ProgressBar from load progress; both setters return the tool
 * so calls can be chained.
 */
package cn.torretia.newmymvpkotlin.tool.serverh5tool

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * Loads a page inside the given WebView, with links kept in it and the bar showing the progress.
 */
class WebViewTool {
    /**
     * Null until setProgressBar is called; the progress callback reads this field on every update,
     * so the bar may be set before or after setUrl.
     */
    private var progressBar: ProgressBar? = null

    fun setProgressBar(progressBar: ProgressBar): WebViewTool {
        this.progressBar = progressBar
        return this
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setUrl(url: String, webView: WebView): WebViewTool {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.progress = newProgress
                // The bar stays visible while progress is below 100 and is removed from layout
                // once it reaches 100.
                progressBar?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        webView.loadUrl(url)
        return this
    }
}

/*
 * Shows a bundled HTML page, chosen by the type extra, in a WebView with JavaScript enabled. Once
 * the page finishes loading, it calls three functions in the page to fill in the company name, the
 * app name and a contact value. The start helper is the entry point and does nothing when given a
 * null context.
 */
package com.fenbenia.star.animal.activity

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenbenia.star.animal.R
import com.fenbenia.star.animal.base.BaseActivity
import kotlinx.android.synthetic.main.activity_privacy.*
import org.jetbrains.anko.startActivity

/**
 * @Description 隐私政策/用户协议页面
 */
class PrivacyActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_privacy
    }
    companion object {
        @JvmStatic
        fun start(context: Context?, type: Int) {
            if (context == null) {
                return
            }
            context.startActivity<PrivacyActivity>("type" to type)
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        val type = intent.getIntExtra("type", 0)
        webView.settings.javaScriptEnabled = true
        // The scripts run from onPageFinished because the page's functions exist only after the
        // document has loaded. Their return values go to shared callbacks that ignore them.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                webView.evaluateJavascript(
                    "setCompany('${getString(R.string.companyname)}')",
                    SetCompanyCallback.instance
                )
                webView.evaluateJavascript(
                    "textModify('${getString(R.string.app_name)}')",
                    TextModifyCallback.instance
                )
                webView.evaluateJavascript(
                    "setQQ('service@mail.example')",
                    SetQqCallback.instance
                )
            }
        }
        // A missing extra reads as 0, so the privacy policy is the default. Type 2 shows the
        // purchase notes, and any other value, such as 1, shows the user agreement.
        when (type) {
            0 -> {
                topBar.setTitle("隐私政策")
                webView.loadUrl("file:///android_asset/privacy_policy.html")
            }
            2 -> {
                topBar.setTitle("购买须知")
                webView.loadUrl("file:///android_asset/vip.html")

            }
            else -> {
                topBar.setTitle("用户协议")
                webView.loadUrl("file:///android_asset/user_agreement.html")
            }
        }
    }
}

/*
 * Shows one article passed in through the title and content extras. It rewrites the article's
 * images to fit the screen width, then loads the HTML into a WebView that stops every link from
 * navigating.
 */
package com.fenbenia.star.animal.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenbenia.star.animal.R
import com.fenbenia.star.animal.base.BaseActivity
import kotlinx.android.synthetic.main.activity_zixun_detail.*
import org.jsoup.Jsoup

class ZixunDetailActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_zixun_detail
    }
    /**
     * Jsoup wraps a fragment in html, head and body, so the result is a full document; for
     * example, one img tag comes back with width="100%" height="auto".
     */
    private fun fixImages(html: String): String {
        // 让图片宽度铺满、高度自适应
        val doc = Jsoup.parse(html)
        val imgElements = doc.getElementsByTag("img")
        for (imgElement in imgElements) {
            imgElement.attr("width", "100%")
                .attr("height", "auto")
        }
        return doc.toString()
    }

    override fun initData() {
        val title = intent.getStringExtra("title")
        topBarDetail.setTitle(title)
        topBarDetail.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // The content extra is required; if it is missing, this line throws.
        val content = intent.getStringExtra("content")!!
        webview.loadDataWithBaseURL(null, fixImages(content), "text/html", "utf-8", null)
        webview.webViewClient = ContentWebViewClient()
    }


    internal class ContentWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning true consumes every link tap, so the page never leaves the article.
            return true
        }
    }
}

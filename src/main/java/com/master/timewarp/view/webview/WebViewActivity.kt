package com.master.timewarp.view.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.master.timewarp.R

/** Shows the page at the URL of the extra URL_WEB_VIEW_KEY, such as the terms or the privacy policy. */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<WebView>(R.id.web_view).apply {
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("URL_WEB_VIEW_KEY").orEmpty())
        }
        findViewById<android.view.View>(R.id.bt_back_webview).setOnClickListener { finish() }
    }
}

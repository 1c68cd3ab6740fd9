/*
 * Shows a page in a WebView built in code, with no layout. The companion's start puts title and
 * url into extras and launches this activity through ActivityUtils, and onCreate reads them back.
 * Callers go through startUserAgreement or startPrivacyPolicy, which take the URLs set on XbqSdk.
 */
package com.solneto.xbqsdk.core.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.solneto.xbqsdk.XbqSdk

/** Shows a web page: the user agreement or the privacy policy. */
class XbqWebviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url").orEmpty()) })
    }

    companion object {
        private fun start(title: String, url: String) =
            ActivityUtils.startActivity(bundleOf("title" to title, "url" to url), XbqWebviewActivity::class.java)

        fun startUserAgreement() = start("用户协议", XbqSdk.agreementUrl)

        fun startPrivacyPolicy() = start("隐私政策", XbqSdk.privacyUrl)
    }
}

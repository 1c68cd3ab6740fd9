/*
 * Loads a splash ad for codeId and reports the end through onFinished; the caller sets both before
 * calling load. A load error ends it at once. A loaded ad is added over the children and ends
 * SHOW_MILLIS (5 s) later, whatever the ad itself does. TIMEOUT_MILLIS (3 s) is the load timeout
 * given to the SDK.
 */
package com.solneto.xbqsdk.ad.csj

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd

/** Shows the splash ad of codeId over its children; onFinished runs when it is over or fails. */
class TTSplashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var onFinished: (() -> Unit)? = null
    var codeId: String = ""

    fun load() {
        val slot = AdSlot.Builder().setCodeId(codeId).build()
        TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(slot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String) {
                onFinished?.invoke()
            }

            override fun onSplashAdLoad(ad: TTSplashAd) {
                addView(ad.splashView)
                postDelayed({ onFinished?.invoke() }, SHOW_MILLIS)
            }
        }, TIMEOUT_MILLIS)
    }

    private companion object {
        const val TIMEOUT_MILLIS = 3000
        const val SHOW_MILLIS = 5000L
    }
}

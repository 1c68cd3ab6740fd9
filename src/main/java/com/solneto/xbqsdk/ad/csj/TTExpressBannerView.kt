/*
 * Loads one express banner through TTAdSdk into this frame and shows it only if an ad arrives.
 * install hides the view first. It then returns early when AdConfig turns banners off, has no
 * banner id, or the ad SDK has not initialised. Load errors are only logged under the caller's
 * tag, so the view stays gone.
 */
package com.solneto.xbqsdk.ad.csj

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import unnamed.AdConfig

/** A banner ad slot; it stays hidden unless the config allows a banner and the SDK has one. */
class TTExpressBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun install(tag: String, activity: Activity) {
        visibility = GONE
        if (!AdConfig.bannerShow || AdConfig.bannerId.isEmpty() || !TTAdSdk.isInitSuccess()) return
        val slot = AdSlot.Builder().setCodeId(AdConfig.bannerId).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.i(tag, "no banner: $code $message")
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty ad list leaves the view hidden; only the first ad is used, and it is
                // rendered after it is attached.
                val ad = ads.firstOrNull() ?: return
                addView(ad.expressAdView)
                ad.render()
                visibility = VISIBLE
            }
        })
    }
}

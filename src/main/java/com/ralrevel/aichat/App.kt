/*
 * Configures the XbqSdk singleton when the application starts. It sets the product identity, the
 * server endpoints and the policy pages, and supplies the lambdas the SDK uses to build intents
 * for the login, main and VIP screens.
 */
package com.ralrevel.aichat

import android.content.Intent
import com.duolaimifa.liaotianjiqiren.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipUIData
import com.ralrevel.aichat.ui.LoginActivity
import com.ralrevel.aichat.ui.MainActivity
import com.ralrevel.aichat.vip.FeatureEnum
import dagger.hilt.android.HiltAndroidApp
import unnamed.BaseApplication

@HiltAndroidApp(BaseApplication::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        XbqSdk.run {
            productName = "CHATGPT"
            baseUrl = "https://api.appserver.example"
            path = "xbq/api/"
            privacyUrl = "https://api.appserver.example/xbqstatic/privacy/chatgpt.html"
            agreementUrl = "https://api.appserver.example/xbqstatic/useragreement/chatgpt.html"
            phoneLoginEnabled = false
            platform = "1"

            // Maps a feature key to the desc of the FeatureEnum constant with the same name; a key
            // matching no constant is returned unchanged.
            getSepcialNameByKey = {
                FeatureEnum.values().find { f -> f.name == it }?.desc ?: it
            }

            loginIntent = { context ->
                Intent(context, LoginActivity::class.java)
            }
            mainIntent = { context ->
                Intent(context, MainActivity::class.java)
            }

            // The feature argument is ignored, so every VIP request opens the same purchase
            // screen, keyed by FeatureEnum.CHATGPT and using the view_before_vip layout.
            vipIntentData = { context, feature ->
                val vipUIData = XbqVipUIData(FeatureEnum.CHATGPT.name, "购买VIP会员", R.layout.view_before_vip)
                XbqVipActivity.createIntent(context, vipUIData)
            }
        }
    }
}

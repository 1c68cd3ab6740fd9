/*
 * Shows the app icon and label on a splash screen, then passes a setup block to checkPrivacy. That
 * block runs in a coroutine started by launchWithoutMainDispatcher, with its steps in strict
 * order: database and user initialization, parsing remote ad settings into the AdConfig maps,
 * copying them into typed fields, and optionally initializing TTAdSdk. It then shows a splash ad
 * or goes straight to MainActivity. Both routes end through the splash view's onFinished callback.
 */
package com.ralrevel.aichat

import android.os.Bundle
import android.content.pm.PackageManager
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.solneto.xbqsdk.core.ext.checkPrivacy
import com.solneto.xbqsdk.util.coroutine.launchWithoutMainDispatcher
import com.ralrevel.aichat.databinding.ActivityWelcomeBinding
import com.ralrevel.aichat.db.DbInit
import com.ralrevel.aichat.ui.MainActivity
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import unnamed.AdConfig
import unnamed.CustomController
import unnamed.RemoteConfig
import unnamed.SdkInitCallback
import unnamed.UserRepository

class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {

    @Inject
    lateinit var dbInit: DbInit

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to resource id 0 when the package info or application info is null, or when
        // the lookup throws.
        binding.appIcon.setImageResource(
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                packageInfo?.applicationInfo?.icon ?: 0
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                0
            }
        )
        // Falls back to an empty label in the same cases as the icon.
        binding.appName.text =
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                packageInfo?.applicationInfo?.loadLabel(packageManager)?.toString() ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }

        // The setup below runs only when checkPrivacy invokes this callback.
        checkPrivacy(this) {
            launchWithoutMainDispatcher {
                // Database and user data are prepared before any ad configuration is read.
                dbInit.initDatabase()
                userRepository.refresh()
                userRepository.sync()

                val remoteMap =
                    RemoteConfig.load()
                // Parses key=value pairs separated by ASCII or full-width commas. For example,
                // "type=csj,app=123，kp=9" stores type, app and kp. Pieces that do not split into
                // exactly two parts, such as "a=b=c", are dropped. Spaces are not trimmed, and
                // Config is not cleared first.
                remoteMap["ad_config"]?.let {
                    it.split(",", "，").map { it.split("=") }.filter { it.size == 2 }
                        .forEach { v ->
                            AdConfig.Config[v[0]] = v[1]
                        }
                }
                // Absent keys default to type "csj" and empty ids.
                AdConfig.run {
                    type = Config["type"] ?: "csj"
                    appId = Config["app"] ?: ""
                    splashId = Config["kp"] ?: ""
                    bannerId = Config["banner"] ?: ""
                }

                //配置是否显示广告
                remoteMap["ad_show_config"]?.let {
                    // Uses the same pair format, but a value counts as true only when it is
                    // exactly "1". For example, "kp=1,banner=0" enables the splash and disables
                    // the banner.
                    it.split(",", "，").map { it.split("=") }.filter { it.size == 2 }
                        .forEach { v ->
                            AdConfig.ShowConfig[v[0]] = "1" == v[1]
                        }
                }
                // A missing key means the ad is not shown.
                AdConfig.run {
                    splashShow = ShowConfig["kp"] ?: false
                    bannerShow = ShowConfig["banner"] ?: false
                }

                // The SDK is initialized only for type "csj" with a non-empty app id.
                if (AdConfig.type == "csj" && AdConfig.appId.isNotEmpty()) {
                    // 初始化穿山甲
                    val config = TTAdConfig.Builder()
                        .appId(AdConfig.appId)
                        .appName(
                            try {
                                val packageInfo = applicationContext.packageManager.getPackageInfo(
                                    applicationContext.packageName,
                                    0
                                )
                                packageInfo.applicationInfo.loadLabel(applicationContext.packageManager)
                                    .toString()
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                                ""
                            }
                        )
                        .titleBarTheme(-1)
                        .allowShowNotify(true)
                        .debug(false)
                        .directDownloadNetworkType()
                        .supportMultiProcess(false)
                        .customController(CustomController())
                        .build()
                    // Suspends until SdkInitCallback resumes cont; if it is never resumed, nothing
                    // after this runs.
                    suspendCoroutine<Unit> { cont ->
                        TTAdSdk.init(
                            applicationContext,
                            config,
                            SdkInitCallback(applicationContext, cont)
                        )
                    }
                }

                val splashAd = binding.splashView
                // Set before loading, so both the ad path and the skip path open MainActivity and
                // finish this activity.
                splashAd.onFinished = {
                    ActivityUtils.startActivity(MainActivity::class.java)
                    finish()
                }
                // A splash ad needs the show flag, both ids and a successful SDK init; otherwise
                // the screen is skipped immediately.
                if (AdConfig.splashShow && AdConfig.appId.isNotEmpty() && AdConfig.splashId.isNotEmpty() && TTAdSdk.isInitSuccess()) {
                    splashAd.codeId = AdConfig.splashId
                    splashAd.load()
                } else {
                    splashAd.onFinished?.invoke()
                }
            }
        }
    }
}

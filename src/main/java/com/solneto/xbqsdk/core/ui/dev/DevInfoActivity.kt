/*
 * Fills one text view with the product, platform and server base URL set on XbqSdk, plus the
 * logged-in user's id, or 未登录 when UserManager has no login info.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.os.Bundle
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.databinding.XbqActivityDevInfoBinding
import unnamed.UserManager

/** What the SDK is configured with, for developers. */
class DevInfoActivity : Hilt_DevInfoActivity<XbqActivityDevInfoBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvDevInfo.text = "产品：${XbqSdk.productName}\n平台：${XbqSdk.platform}\n" +
            "服务器：${XbqSdk.baseUrl}\n用户ID：${UserManager.getLoginInfo()?.id ?: "未登录"}"
    }
}

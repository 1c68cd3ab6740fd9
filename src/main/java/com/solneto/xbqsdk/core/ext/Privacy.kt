package com.solneto.xbqsdk.core.ext

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqsdk.XbqSdk

/**
 * Runs onAgreed once the user has agreed to the user agreement and privacy policy. The consent
 * dialog shows until the user agrees once; the answer is remembered. Refusing closes the screen.
 */
fun checkPrivacy(activity: FragmentActivity, onAgreed: () -> Unit) {
    val prefs = activity.getSharedPreferences("xbq_privacy", Context.MODE_PRIVATE)
    if (prefs.getBoolean("agreed", false)) {
        onAgreed()
        return
    }
    AlertDialog.Builder(activity)
        .setTitle("用户协议和隐私政策")
        .setMessage("欢迎使用${XbqSdk.productName}！请阅读并同意《用户协议》和《隐私政策》后开始使用。")
        .setCancelable(false)
        .setPositiveButton("同意") { _, _ ->
            prefs.edit().putBoolean("agreed", true).apply()
            onAgreed()
        }
        .setNegativeButton("不同意") { _, _ -> activity.finish() }
        .show()
}

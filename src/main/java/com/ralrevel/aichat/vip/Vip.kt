package com.ralrevel.aichat.vip

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.duolaimifa.liaotianjiqiren.R
import com.ralrevel.aichat.databinding.DialogVipHintBinding
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import unnamed.ActivityResultHelper
import unnamed.LoginHelper
import unnamed.ResultCallback
import unnamed.UserManager

/** The features a VIP purchase unlocks; desc is the name shown for the key. */
enum class FeatureEnum(val desc: String) {
    CHATGPT("AI智能对话")
}

/**
 * Clicks run block only for a user with the feature, or while the server charges nothing;
 * anyone else is shown the VIP hint, whose buy button opens the VIP screen.
 */
fun View.requireVip(activity: FragmentActivity, key: String, block: () -> Unit) = setOnClickListener {
    if (!UserManager.getSysConfigBoolean(SysConfigEnum.IS_CHARGE) || UserManager.hasFeature(FeatureEnum.CHATGPT.name)) {
        block()
        return@setOnClickListener
    }
    val root = DialogVipHintBinding.inflate(activity.layoutInflater).root
    root.findViewById<TextView>(R.id.tvMessage).text = "「${FeatureEnum.CHATGPT.desc}」是VIP功能，开通VIP会员后即可使用"
    val dialog = AlertDialog.Builder(activity).setView(root).show()
    root.findViewById<View>(R.id.btnClose).setOnClickListener { dialog.dismiss() }
    root.findViewById<View>(R.id.btnBuyVip).setOnClickListener {
        dialog.dismiss()
        openVip(activity, key) {}
    }
}

/** Clicks open the VIP screen; onDone runs when it returns after a purchase. */
fun View.bindVipClick(activity: FragmentActivity, key: String, onDone: () -> Unit) =
    setOnClickListener { openVip(activity, key, onDone) }

/** A logged-out user logs in first. */
private fun openVip(activity: FragmentActivity, key: String, onDone: () -> Unit) =
    LoginHelper.showLoginDialog(activity) {
        ActivityResultHelper.startForResult(
            activity.supportFragmentManager, XbqSdk.vipIntentData(activity, key), ResultCallback(onDone)
        )
    }

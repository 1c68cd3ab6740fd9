package com.ralrevel.aichat.ui

import android.text.style.ClickableSpan
import android.view.View
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity

/** 《用户协议》 in the register screen's consent text: opens the user agreement. */
class UserAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) = XbqWebviewActivity.startUserAgreement()
}

/** 《隐私政策》 in the register screen's consent text: opens the privacy policy. */
class PrivacyPolicySpan : ClickableSpan() {
    override fun onClick(widget: View) = XbqWebviewActivity.startPrivacyPolicy()
}

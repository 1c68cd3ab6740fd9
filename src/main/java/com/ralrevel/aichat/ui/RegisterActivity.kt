/*
 * Lets the user register with a user name and a password typed twice. The entries are checked in a
 * fixed order and only the first failure is shown as a tip. The consent checkbox text carries two
 * clickable spans over the agreement and policy titles, and the box must be ticked before
 * UserRepository.register is called. On success the screen returns RESULT_OK to its caller and
 * closes; on failure the repository's message is shown.
 */
package com.ralrevel.aichat.ui

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.coroutine.launchWithoutMainDispatcher
import com.ralrevel.aichat.databinding.ActivityRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.UserRepository
import unnamed.setClickListener
import unnamed.textString

/**
 * 注册页面
 */
@AndroidEntryPoint(VBActivity::class)
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val checkBox = binding.agreePolicyCheckBox
        val policyText = "已阅读并同意《用户协议》及《隐私政策》"
        val userAgreementStart = policyText.indexOf("《用户协议》")
        val userAgreementSpan = UserAgreementSpan()
        val privacyPolicyStart = policyText.indexOf("《隐私政策》")
        val privacyPolicySpan = PrivacyPolicySpan()
        val spannable = SpannableString(policyText)
        // Each bracketed title is 6 characters long, so a span ends at start + 6. "已阅读并同意" is 6
        // characters, so the first span covers 6 to 12 and the second covers 13 to 19.
        spannable.setSpan(userAgreementSpan, userAgreementStart, userAgreementStart + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(privacyPolicySpan, privacyPolicyStart, privacyPolicyStart + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        checkBox.text = spannable
        // Without LinkMovementMethod the clickable spans would not receive taps inside the
        // checkbox text.
        checkBox.movementMethod = LinkMovementMethod.getInstance()

        binding.registerButton.setClickListener {
            val userName = binding.userNameInput.textString()
            val password = binding.passwordInput.textString()
            val passwordConfirm = binding.passwordConfirmInput.textString()
            // The else-if chain shows only the first failing check; for example, an empty name
            // hides a password mismatch.
            if (userName.isEmpty()) {
                PopTip.show("用户名不能为空")
            } else if (password.isEmpty()) {
                PopTip.show("密码不能为空")
            } else if (passwordConfirm.isEmpty()) {
                PopTip.show("确认密码不能为空")
            } else if (password != passwordConfirm) {
                PopTip.show("两次密码不一致")
            } else if (!binding.agreePolicyCheckBox.isChecked) {
                PopTip.show("请阅读并同意用户协议和隐私政策")
            } else {
                launchWithoutMainDispatcher {
                    //开始注册
                    val result = userRepository.register(userName, password)
                    if (result.success()) {
                        // The result is set before finish so that the calling screen receives
                        // RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        PopTip.show("注册并登录成功")
                        finish()
                    } else {
                        PopTip.show(result.message)
                    }
                }
            }
        }

        // No result is set on this path, so the caller gets Android's default RESULT_CANCELED.
        binding.returnLoginText.setClickListener {
            finish()
        }
    }
}

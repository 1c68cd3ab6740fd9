/*
 * Collects a user name and password, checks that both are non-empty, and then calls
 * userRepository.login inside a coroutine. A successful login sets RESULT_OK and closes the
 * screen, while a failed one shows the message from the result. The register link opens
 * RegisterActivity through ActivityResultHelper and closes this screen with RESULT_OK when that
 * callback runs.
 */
package com.ralrevel.aichat.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.coroutine.launchWithoutMainDispatcher
import com.ralrevel.aichat.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityResultHelper
import unnamed.ResultCallback
import unnamed.UserRepository
import unnamed.setClickListener
import unnamed.textString
import javax.inject.Inject

@AndroidEntryPoint(VBActivity::class)
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    companion object {
        /**
         * Activity.RESULT_CANCELED is also what Android reports to a caller when an activity
         * finishes without calling setResult.
         */
        const val initialCode = Activity.RESULT_CANCELED
    }

    /**
     * Hilt fills this in during super.onCreate, so the click handlers below can use it.
     */
    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.loginButton.setClickListener {
            val user = binding.userNameInput.textString()
            val pwd = binding.passwordInput.textString()
            // The user name is checked first, so when both fields are empty only the user name tip
            // appears, and returning from the lambda skips the login call.
            if (user.isEmpty()) {
                PopTip.show("用户名不能为空")
                return@setClickListener
            }
            if (pwd.isEmpty()) {
                PopTip.show("密码不能为空")
                return@setClickListener
            }

            launchWithoutMainDispatcher {
                val rt = userRepository.login(user, pwd)
                if (rt.success()) {
                    PopTip.show("登录成功")
                    // setResult has to come before finish so that the caller receives RESULT_OK
                    // rather than the default cancel.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    PopTip.show(rt.message)
                }
            }
        }

        binding.registerText.setClickListener {
            val intent = Intent(this, RegisterActivity::class.java)
            // The callback body does not read what RegisterActivity returned; whenever it runs,
            // this screen closes with RESULT_OK just as it does after a login.
            ActivityResultHelper.startForResult(supportFragmentManager, intent, ResultCallback {
                setResult(Activity.RESULT_OK)
                finish()
            })
        }
    }
}

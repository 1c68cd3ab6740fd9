/*
 * Walks RegisterActivity's checks in the order they fire: empty name, empty password, empty
 * confirmation, mismatched passwords and an unchecked policy box. Then comes the server's
 * duplicate-name error, which keeps the screen open and logged out. The policy box's text carries
 * clickable links to the agreement and privacy pages, and a free name finishes with RESULT_OK and
 * logs in.
 */
package com.ralrevel.aichat

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import com.ralrevel.aichat.ui.RegisterActivity
import com.solneto.xbqsdk.XbqSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.UserManager

class RegisterScreenTest : AppTest() {
    @Test
    fun registerChecksInOrderShowsTheServerErrorAndLogsIn() {
        // Registering and then logging out leaves "ann" taken on the server, so the last check is
        // answered by the server.
        register("ann")
        UserManager.logout()
        val screen = launch(RegisterActivity::class.java)
        val b = screen.binding
        fun tip(text: String) {
            b.registerButton.performClick()
            waitFor(text) { text in texts(screen.window.decorView) }
        }
        tip("用户名不能为空")
        b.userNameInput.setText("ann")
        tip("密码不能为空")
        b.passwordInput.setText("pw1")
        tip("确认密码不能为空")
        b.passwordConfirmInput.setText("pw2")
        tip("两次密码不一致")
        b.passwordConfirmInput.setText("pw1")
        tip("请阅读并同意用户协议和隐私政策")
        b.agreePolicyCheckBox.isChecked = true
        tip("用户名已存在")
        assertFalse(screen.isFinishing)
        assertFalse(UserManager.isLoggedIn())

        val text = b.agreePolicyCheckBox.text as Spanned
        // Looks up one character inside the title, so only the span covering it is returned and
        // single() sees exactly one span.
        fun linkAt(title: String) = text.getSpans(text.indexOf(title) + 1, text.indexOf(title) + 1, ClickableSpan::class.java).single()
        linkAt("《用户协议》").onClick(b.agreePolicyCheckBox)
        assertEquals(XbqSdk.agreementUrl, openedPageUrl())
        linkAt("《隐私政策》").onClick(b.agreePolicyCheckBox)
        assertEquals(XbqSdk.privacyUrl, openedPageUrl())

        b.userNameInput.setText("bob")
        b.registerButton.performClick()
        waitFor("the registration") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("bob", UserManager.getLoginInfo()!!.userName)
    }
}

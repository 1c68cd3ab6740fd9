/*
 * Checks LoginActivity's validation order and its result. Each tap on the login button must show
 * the next tip, and a wrong password keeps the screen open and logged out. A cancelled register
 * screen changes nothing, and the right password finishes with RESULT_OK and logs in "ann".
 */
package com.ralrevel.aichat

import android.app.Activity
import com.ralrevel.aichat.ui.LoginActivity
import com.ralrevel.aichat.ui.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.UserManager

class LoginScreenTest : AppTest() {
    @Test
    fun loginChecksTheFieldsInOrderAndStaysOnAServerError() {
        register("ann")
        UserManager.logout()
        val login = launch(LoginActivity::class.java)
        // Taps login, then waits until the expected tip text appears anywhere in the window's view
        // tree.
        fun tip(text: String) {
            login.binding.loginButton.performClick()
            waitFor(text) { text in texts(login.window.decorView) }
        }
        tip("用户名不能为空")
        login.binding.userNameInput.setText("ann")
        tip("密码不能为空")
        login.binding.passwordInput.setText("wrong")
        tip("密码错误")
        assertFalse(login.isFinishing)
        assertFalse(UserManager.isLoggedIn())

        // Leaving the register screen without registering keeps the login screen open.
        login.binding.registerText.performClick()
        val toRegister = nextStarted()
        assertEquals(RegisterActivity::class.java.name, toRegister.component!!.className)
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_CANCELED, null)
        assertFalse(login.isFinishing)

        // "secret1" succeeds, so it is the password that register("ann") left on the server.
        login.binding.passwordInput.setText("secret1")
        login.binding.loginButton.performClick()
        waitFor("the login") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("ann", UserManager.getLoginInfo()!!.userName)
    }
}

/*
 * Walks one user from the main screen to the mine screen, then through register, log out and log
 * in again, checking the mine screen's name line, VIP icon and exit panel and the main title after
 * each step. Each screen's result is handed back with receiveResult, using the intent its start
 * produced. At the end a product is bought on the server and the user refreshed, to see the VIP
 * icon.
 */
package com.ralrevel.aichat

import android.view.View
import com.duolaimifa.liaotianjiqiren.R
import com.ralrevel.aichat.ui.LoginActivity
import com.ralrevel.aichat.ui.MainActivity
import com.ralrevel.aichat.ui.MineActivity
import com.ralrevel.aichat.ui.RegisterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AppModule
import unnamed.UserManager
import unnamed.UserRepository

class AccountJourneyTest : AppTest() {
    @Test
    fun registerLogOutAndLogInAgainFromTheMineScreen() {
        val main = launch(MainActivity::class.java)
        assertEquals("你好", main.binding.titleBar.title)
        // Triggers the settings item; the intent it starts is picked up by nextStarted.
        main.binding.titleBar.menu.performIdentifierAction(R.id.action_setting, 0)
        val mine = launch(MineActivity::class.java, nextStarted())
        val b = mine.binding
        assertEquals("还未登录，点击登录", b.userNameText.text.toString())

        b.userPanel.performClick()
        val toLogin = nextStarted()
        val login = launch(LoginActivity::class.java, toLogin)
        login.binding.registerText.performClick()
        val toRegister = nextStarted()
        val register = launch(RegisterActivity::class.java, toRegister)
        with(register.binding) {
            userNameInput.setText("ann")
            passwordInput.setText("pw1")
            passwordConfirmInput.setText("pw1")
            agreePolicyCheckBox.isChecked = true
            registerButton.performClick()
        }
        // Registration also logs in, then the register screen finishes with its result.
        waitFor("the registration") { register.isFinishing }
        // The login screen gets the register screen's result code for its request and closes in
        // turn.
        shadowOf(login).receiveResult(toRegister, shadowOf(register).resultCode, null)
        waitFor("the login screen to close") { login.isFinishing }
        shadowOf(mine).receiveResult(toLogin, shadowOf(login).resultCode, null)
        assertEquals("我的ID： 10001", b.userNameText.text.toString())
        assertEquals(R.drawable.icon_normal_user, shadowOf(b.vipIconImage.drawable).createdFromResId)
        assertEquals("你好，ann", main.binding.titleBar.title)

        // Both the mine screen and the main title update at once, with no waiting.
        b.exitLoginButton.performClick()
        assertEquals("还未登录，点击登录", b.userNameText.text.toString())
        assertEquals(View.GONE, b.exitLoginPanel.visibility)
        assertEquals("你好", main.binding.titleBar.title)
        assertFalse(UserManager.isLoggedIn())

        b.userPanel.performClick()
        val again = nextStarted()
        val login2 = launch(LoginActivity::class.java, again)
        login2.binding.userNameInput.setText("ann")
        login2.binding.passwordInput.setText("pw1")
        login2.binding.loginButton.performClick()
        waitFor("the login") { login2.isFinishing }
        shadowOf(mine).receiveResult(again, shadowOf(login2).resultCode, null)
        assertEquals("我的ID： 10001", b.userNameText.text.toString())
        assertEquals(View.VISIBLE, b.exitLoginPanel.visibility)
        assertEquals("你好，ann", main.binding.titleBar.title)

        // The order is made through a fresh client whose interceptor sends ann's stored token.
        runBlocking { AppModule.xbqApi(AppModule.retrofit()).createOrder(mapOf("productId" to 1)) }
        // Once the server marks the order paid, refresh reloads the user and login posts
        // UserInfoChanged, so the icon switches to VIP.
        server.markPaid(server.lastOrderNo())
        runBlocking { UserRepository(AppModule.xbqApi(AppModule.retrofit())).refresh() }
        assertEquals(R.drawable.icon_vip_user, shadowOf(b.vipIconImage.drawable).createdFromResId)
    }
}

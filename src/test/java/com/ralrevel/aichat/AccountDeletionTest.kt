/*
 * Robolectric test of account deletion from the mine screen for each kind of login: none, a phone
 * account, a registered account and a WeChat account that needs an auth answer from WeChat. Each
 * outcome is read from the latest toast, the screen's texts and whether the server still accepts a
 * login for that name.
 */
package com.ralrevel.aichat

import android.content.DialogInterface
import android.os.Bundle
import com.ralrevel.aichat.ui.MineActivity
import com.ralrevel.aichat.wxapi.WXEntryActivity
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import unnamed.AppModule
import unnamed.UserManager
import unnamed.UserRepository

class AccountDeletionTest : AppTest() {
    /**
     * Joins every text in the latest toast's view; empty when no toast has shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() }.orEmpty()

    /**
     * Registers, then rewrites the session with the same token and id but the given account type,
     * so the server account exists while the app sees another type.
     */
    private fun loginAs(name: String, accountType: String) =
        register(name).data!!.let { UserManager.login(LoginVO(it.token, it.id, it.userName, accountType, null)) }

    /**
     * Builds a fresh client outside Hilt and compares the login answer's message; a deleted name
     * answers with this message.
     */
    private fun loginGone(name: String) =
        runBlocking { UserRepository(AppModule.xbqApi(AppModule.retrofit())).login(name, "secret1").message } == "用户不存在"

    /**
     * Delivers a SendAuth response the way WeChat does, through MMessageActV2, then launches the
     * entry screen with the intent that send started plus the token extra.
     */
    private fun weChatAnswers(state: String): WXEntryActivity {
        val resp = SendAuth.Resp().apply { errCode = 0; this.state = state; code = "wx-code" }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        return launch(WXEntryActivity::class.java, nextStarted().putExtra("wx_token_key", "com.tencent.mm.openapi.token"))
    }

    @Test
    fun deletionDependsOnTheKindOfAccount() {
        val mine = launch(MineActivity::class.java)
        fun delete(expected: String) {
            mine.binding.deleteAccountButton.performClick()
            waitFor(expected) { toast().startsWith(expected) }
        }
        delete("请先登录")
        loginAs("phoneuser", "phone")
        delete("该账号无法注销")

        // register also logs in, replacing the phone session with what the server returns.
        register("ann")
        mine.binding.deleteAccountButton.performClick()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the deletion") { "帐号注销成功" in texts(mine.window.decorView) }
        assertFalse(UserManager.isLoggedIn())
        assertEquals("还未登录，点击登录", mine.binding.userNameText.text.toString())
        assertTrue(loginGone("ann"))

        // No WeChat app here, so the auth request is not sent; then WeChat's answer arrives as WeChat sends it.
        loginAs("wxuser", "wechat")
        delete("注销失败")
        // An answer whose state is not delete_user only closes the entry screen; the session
        // stays.
        assertTrue(weChatAnswers("login").isFinishing)
        assertTrue(UserManager.isLoggedIn())
        weChatAnswers("delete_user")
        waitFor("the WeChat deletion") { toast() == "帐号注销成功" }
        assertFalse(UserManager.isLoggedIn())
        assertTrue(loginGone("wxuser"))
    }
}

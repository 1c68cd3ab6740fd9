/*
 * Runs UserRepository against the server directly and counts UserInfoChanged events to check when
 * the session changes. A successful register or login stores the user and posts an event, while
 * failures leave both alone. Logout plus login posts twice, and a paid order shows up only after
 * refresh. Refresh ends a session the server no longer knows, sync copies chat, remote and system
 * config, and an unreachable server leaves the session in place.
 */
package com.ralrevel.aichat

import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AppModule
import unnamed.ChatConfig
import unnamed.RemoteConfig
import unnamed.UserManager
import unnamed.UserRepository

class SessionTest : AppTest() {
    /**
     * Counts posts to this subscriber; the counts asserted below expect each event to arrive
     * before the repository call returns.
     */
    private var changes = 0

    @Subscribe
    fun onChanged(event: UserInfoChanged) {
        changes++
    }

    @Test
    fun theSessionFollowsTheServersAnswers() = runBlocking {
        val api = AppModule.xbqApi(AppModule.retrofit())
        val repo = UserRepository(api)
        EventBus.getDefault().register(this@SessionTest)
        // The finally block unregisters even when an assertion fails, so the default EventBus does
        // not keep holding this instance.
        try {
            assertEquals("用户不存在", repo.login("ann", "pw1").message)
            assertTrue(repo.register("ann", "pw1").success())
            assertEquals("ann", UserManager.getLoginInfo()!!.userName)
            assertTrue(UserManager.isPasswordAccount())
            assertEquals(1, changes)

            // Failures keep the session and post nothing.
            assertEquals("用户名已存在", repo.register("ann", "pw2").message)
            assertEquals("密码错误", repo.login("ann", "pw2").message)
            assertEquals("ann", UserManager.getLoginInfo()!!.userName)
            assertEquals(1, changes)

            UserManager.logout()
            assertFalse(UserManager.isLoggedIn())
            assertTrue(repo.login("ann", "pw1").success())
            // Going from 1 to 3 means logout and the new login each posted once.
            assertEquals(3, changes)

            api.createOrder(mapOf("productId" to 1))
            server.markPaid(server.lastOrderNo())
            assertFalse(UserManager.hasFeature("CHATGPT"))
            repo.refresh()
            assertTrue(UserManager.hasFeature("CHATGPT"))
            assertEquals(4, changes)

            // A session the server no longer knows ends on refresh; an unreachable server keeps it.
            val stale = UserManager.getLoginInfo()!!
            assertTrue(repo.deleteAccount().success())
            // Puts the deleted user's info back locally, so refresh meets a session the server
            // rejects.
            UserManager.login(stale)
            repo.refresh()
            assertFalse(UserManager.isLoggedIn())
            repo.register("bob", "pw1")
            server.putChatConfig("chatgpt_stop_for_me", "「我」")
            repo.sync()
            assertEquals("「我」", ChatConfig.getString("chatgpt_stop_for_me", "「I」"))
            // The fallback "9" is not used, because the synced config supplies "1".
            assertEquals("1", ChatConfig.getString("chatgpt_conversation_old_msg_count", "9"))
            assertEquals("wx00000000000000", RemoteConfig.load()["WX_APPID"])
            assertTrue(UserManager.getSysConfigBoolean(SysConfigEnum.IS_CHARGE))
            server.stop()
            repo.refresh()
            assertEquals("bob", UserManager.getLoginInfo()!!.userName)
        } finally {
            EventBus.getDefault().unregister(this@SessionTest)
        }
    }
}

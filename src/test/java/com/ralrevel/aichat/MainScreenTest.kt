/*
 * Covers MainActivity. The title greets a logged-out user with "你好", and the translate button
 * starts TalkActivity with topic, title and aiName extras. The settings menu item starts
 * MineActivity, and registering changes the greeting while the screen stays open.
 */
package com.ralrevel.aichat

import android.view.View
import com.duolaimifa.liaotianjiqiren.R
import com.ralrevel.aichat.ui.MainActivity
import com.ralrevel.aichat.ui.MineActivity
import com.ralrevel.aichat.ui.TalkActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MainScreenTest : AppTest() {
    @Test
    fun buttonOpensItsChatMenuOpensMineAndTheGreetingFollowsLogin() {
        val main = launch(MainActivity::class.java)
        assertEquals("你好", main.binding.titleBar.title.toString())

        main.binding.fanyiButton.performClick()
        val chat = nextStarted()
        assertEquals(TalkActivity::class.java.name, chat.component!!.className)
        assertEquals(listOf("translate", "AI翻译", "翻译官"), listOf("topic", "title", "aiName").map(chat::getStringExtra))

        // The menu item's view appears in the title bar only later, so the test waits for it
        // before clicking.
        waitFor("the menu") { main.binding.titleBar.findViewById<View>(R.id.action_setting) != null }
        main.binding.titleBar.findViewById<View>(R.id.action_setting)!!.performClick()
        assertEquals(MineActivity::class.java.name, nextStarted().component!!.className)

        register("alice")
        waitFor("the greeting") { main.binding.titleBar.title.toString() == "你好，alice" }
    }
}

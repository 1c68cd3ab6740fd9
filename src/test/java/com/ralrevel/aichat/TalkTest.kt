/*
 * Exercises TalkActivity's chat against the server. It covers sending, the thinking row with its
 * pending and exit prompts, how many earlier turns go into the prompt, error replies and send
 * failures, history paging, clearing a topic, and each bubble's copy, star and delete actions.
 * openTalk launches the screen for a topic and waits for its history, and say fills the input and
 * taps send. rows, stored and row read the adapter, the database and the bound views. vipUser
 * supplies a logged-in user who holds CHATGPT.
 */
package com.ralrevel.aichat

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.duolaimifa.liaotianjiqiren.R
import com.ralrevel.aichat.adapter.TalkAdapter
import com.ralrevel.aichat.ui.TalkActivity
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AppModule
import unnamed.UserRepository

class TalkTest : AppTest() {
    /** Waits for the history load, which would otherwise replace rows sent before it ends. */
    private fun openTalk(topic: String = "everything") = launch(TalkActivity::class.java,
        Intent(app, TalkActivity::class.java).putExtra("topic", topic).putExtra("title", "AI百事通").putExtra("aiName", "百事通"))
        .also { talk -> waitFor("the history") { talk.lifecycleScope.coroutineContext.job.children.none() } }

    private fun TalkActivity.rows() = (binding.recyclerview.adapter as TalkAdapter).data.map { it.message }
    private fun TalkActivity.row(i: Int) = binding.recyclerview.findViewHolderForAdapterPosition(i)?.itemView
    private fun TalkActivity.shows(text: String) = text in texts(window.decorView)
    private fun TalkActivity.stored(topic: String = "everything") =
        runBlocking { talkRepository.database.chatMessageDao().getMessages(topic, 20, 0) }

    private fun TalkActivity.say(text: String) {
        binding.etMessage.setText(text)
        binding.btnSendMsg.performClick()
    }

    /** A logged-in user with the server's config, given CHATGPT by a test-marked order. */
    private fun vipUser() = runBlocking {
        val api = AppModule.xbqApi(AppModule.retrofit())
        UserRepository(api).run {
            register("vip", "secret1")
            sync()
            // The order is marked paid on the server before refresh, so refresh picks up the
            // feature.
            server.markPaid(api.createOrder(mapOf("productId" to 1L)).data!!.orderNo)
            refresh()
        }
    }

    @Test
    fun twoMessagesGetTheStandInsRepliesWithTheFirstTurnInTheSecondPrompt() {
        vipUser()
        val talk = openTalk()
        // The empty send adds no row, since the next wait expects exactly two rows.
        talk.say("")
        talk.say("你好")
        waitFor("the thinking row") { talk.rows().size == 2 && talk.rows()[1].startsWith("思考中") }
        // The adapter row starts with "思考中", and the bound view must show it with three dots.
        waitFor("the dots") { talk.row(1)?.findViewById<TextView>(R.id.chatMessage)?.text.toString() == "思考中..." }
        talk.say("又来")
        waitFor("the pending tip") { talk.shows("正在回复你当前的消息，请稍后在发送。") }
        // Pressing back while a reply is pending asks before leaving and does not finish the
        // screen.
        talk.onBackPressed()
        waitFor("the exit question") { talk.shows("AI正在思考中，如果现在退出，将无法接收到本次回复，确定要退出吗？") }
        assertFalse(talk.isFinishing)
        waitFor("the first reply") { talk.rows() == listOf("你好", "第1轮：你说「你好」") }

        talk.say("再见")
        waitFor("the second reply") { "第2轮：你说「再见」" in talk.rows() }
        // With the default markers, each earlier turn is wrapped as 「I」message「Y」reply, and the
        // new message ends with 「Y」 to await the reply.
        assertEquals("「I」你好「Y」第1轮：你说「你好」「I」再见「Y」", server.lastPrompt())
        assertEquals(2, server.sendCount())
        val stored = talk.stored()
        assertEquals(talk.rows(), stored.map { it.message })
        // The stored user rows carry server ids 1 and 2, one per send, and the replies carry 0.
        assertEquals(listOf(1L, 0L, 2L, 0L), stored.map { it.serverId })

        talk.binding.titlebar.menu.performIdentifierAction(R.id.action_delete, 0)
        waitFor("the cleared list") { talk.rows().isEmpty() }
        talk.say("三")
        waitFor("the third reply") { talk.rows().size == 2 && talk.rows()[1].startsWith("第") }
        // After clearing, no earlier turn is left, so the prompt is the bare message.
        assertEquals("三", server.lastPrompt())
    }

    @Test
    fun thePromptCarriesAsManyUserTurnsAsTheConfigAllows() {
        // Allows two earlier turns and sets custom markers for the user and the AI.
        server.putChatConfig("chatgpt_conversation_old_msg_count", "2")
        server.putChatConfig("chatgpt_stop_for_me", "<me>")
        server.putChatConfig("chatgpt_stop_for_ai", "<ai>")
        vipUser()
        val talk = openTalk()
        listOf("a", "b", "c", "d").forEachIndexed { i, text ->
            talk.say(text)
            waitFor("reply $i") { talk.rows().size == 2 * i + 2 && talk.rows().last().startsWith("第") }
        }
        // Worked case: sending d keeps only b and c as earlier turns and drops a. The reply's
        // round number counts the user turns in the prompt, so d's reply is 第3轮, just as c's was,
        // since c's prompt held a, b and c.
        assertEquals("<me>b<ai>第2轮：你说「b」<me>c<ai>第3轮：你说「c」<me>d<ai>", server.lastPrompt())
        assertEquals("第3轮：你说「d」", talk.rows().last())
    }

    @Test
    fun failedSendsAndErrorRepliesShowTheMessageAndStoreNoReply() {
        vipUser()
        val talk = openTalk()
        // A 1001-character message gets the server's error text shown as a tip, and only the
        // user's row is kept.
        val long = "长".repeat(1001)
        talk.say(long)
        waitFor("the error reply") { talk.shows("消息过长，请精简后再发送") }
        assertEquals(listOf(long), talk.rows())

        // Deleting the user on the server makes the next send fail with the login tip, yet the
        // message row is still shown and stored.
        runBlocking { AppModule.xbqApi(AppModule.retrofit()).deleteUser(mapOf("code" to null)) }
        talk.say("你好")
        waitFor("the send failure") { talk.shows("消息发送失败。请先登录") }
        assertEquals(listOf(long, "你好"), talk.rows())
        assertEquals(listOf(long, "你好"), talk.stored().map { it.message })
    }

    @Test
    fun historyPagesFromTheNewestOldestFirstAndTheMenuClearsTheTopic() {
        val first = openTalk("t")
        runBlocking {
            (1..25).forEach { first.talkRepository.insertMessage("t", "m$it", it % 2 == 0) }
            first.talkRepository.insertMessage("other", "x", false)
        }
        val talk = openTalk("t")
        // The first page is the 20 newest, m6 to m25, shown oldest first.
        waitFor("the newest page") { talk.rows() == (6..25).map { "m$it" } }
        waitFor("the end of the list") { (talk.binding.recyclerview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == 19 }
        talk.row(19)!!.findViewById<View>(R.id.chatMessage).performClick()
        waitFor("the actions") { talk.row(19)?.findViewById<View>(R.id.actionPanel)?.visibility == View.VISIBLE }
        // Deleting m25 leaves 19 rows, and the older page then adds m1 to m5 above them, giving m1
        // to m24.
        talk.row(19)!!.findViewById<View>(R.id.btnDelete).performClick()
        waitFor("the deleted newest") { talk.rows().size == 19 }
        talk.binding.refreshLayout.autoRefresh()
        waitFor("the older page") { talk.rows() == (1..24).map { "m$it" } }
        assertFalse(talk.binding.refreshLayout.autoRefresh())

        talk.binding.titlebar.menu.performIdentifierAction(R.id.action_delete, 0)
        waitFor("the cleared list") { talk.rows().isEmpty() }
        assertTrue(talk.stored("t").isEmpty())
        assertEquals(listOf("x"), talk.stored("other").map { it.message })
    }

    @Test
    fun aBubblesActionsCopyStarAndDelete() {
        val first = openTalk()
        // The first screen only provides talkRepository; the second openTalk loads what was
        // inserted.
        runBlocking { first.talkRepository.insertMessage("everything", "问", false); first.talkRepository.insertMessage("everything", "答", true) }
        val talk = openTalk()
        waitFor("the history") { talk.rows() == listOf("问", "答") }
        talk.row(1)!!.findViewById<View>(R.id.chatMessage).performClick()
        waitFor("the action panel") { talk.row(1)?.findViewById<View>(R.id.actionPanel)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, talk.row(0)!!.findViewById<View>(R.id.actionPanel).visibility)

        talk.row(1)!!.findViewById<View>(R.id.btnCopy).performClick()
        waitFor("the copy tip") { talk.shows("已复制") }
        assertEquals("答", (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        talk.row(1)!!.findViewById<View>(R.id.btnStar).performClick()
        waitFor("the star tip") { talk.shows("收藏成功！") }
        val favorites = runBlocking { talk.talkRepository.database.favoriteDao().queryPage(20, 0) }
        assertEquals(listOf("答" to "everything"), favorites.map { it.message to it.topic })
        talk.row(1)!!.findViewById<View>(R.id.btnDelete).performClick()
        waitFor("the deleted row") { talk.rows() == listOf("问") && talk.binding.recyclerview.childCount == 1 }
        assertEquals(listOf("问"), talk.stored().map { it.message })
    }
}

/*
 * Runs a chat screen for one topic: it shows stored messages in pages of 20, sends the user's text
 * to the chat service with earlier turns of this session as history, then checks the reply state
 * every 3 seconds until the server marks the message replied. The messages list, the replying flag
 * and the handler are shared by the send, poll and dot-animation paths. While a reply is pending,
 * a placeholder row is animated every 500 ms and is removed when the reply arrives or sending
 * fails. Replies and sent messages are stored through the repository before they are shown.
 */
package com.ralrevel.aichat.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.duolaimifa.liaotianjiqiren.R
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.chatgpt.constants.MessageStateEnum
import com.solneto.xbqsdk.net.chatgpt.dto.SendMessageDto
import com.solneto.xbqsdk.util.coroutine.launchWithoutMainDispatcher
import com.ralrevel.aichat.adapter.TalkAdapter
import com.ralrevel.aichat.databinding.ActivityTalkBinding
import com.ralrevel.aichat.db.entity.ChatMessage
import com.ralrevel.aichat.db.entity.TalkRepository
import com.ralrevel.aichat.utils.LinearSpaceWithEdgeItemDecoration
import com.ralrevel.aichat.vip.requireVip
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AiChatApi
import unnamed.ChatConfig
import unnamed.copyToClipboard
import unnamed.dpToPx
import unnamed.textString
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Hilt activity bound to ActivityTalkBinding; the injected fields below are set before onCreate's
 * body runs.
 */
@AndroidEntryPoint(VBActivity::class)
class TalkActivity : Hilt_TalkActivity<ActivityTalkBinding>() {
    /**
     * Used for two calls: sendMessage returns the server id of a sent message, and getMessageState
     * is polled with that id.
     */
    @Inject
    lateinit var aiChatApi: AiChatApi

    /**
     * Stores and deletes chat rows and favorites; the DAO is reached directly through its
     * database.
     */
    @Inject
    lateinit var talkRepository: TalkRepository
    /**
     * Rows are read, inserted and cleared per topic, so each topic keeps its own conversation;
     * "all" is used when no extra was passed.
     */
    private val topic: String by lazy {
        intent.getStringExtra("topic") ?: "all"
    }
    private val title: String by lazy {
        intent.getStringExtra("title") ?: "AI百事通"
    }

    private val aiName: String by lazy {
        intent.getStringExtra("aiName") ?: "百事通"
    }
    /**
     * Built lazily so aiName is read from the intent after the activity has it.
     */
    private val adapter by lazy {
        TalkAdapter(aiName)
    }

    //对话记录，最新的在前
    private val messages = ArrayList<ChatMessage>()

    // 正在回复?
    private val replying = AtomicBoolean(false)
    /**
     * Never reset, so the dot count of a new reply continues from where the last one stopped.
     */
    private val thinkingTicks = AtomicInteger(0)

    /**
     * Created with no looper, so it posts to the thread building the activity; the thinking ticks
     * and the 3-second polls both run through it.
     */
    private val handler = Handler()

    /**
     * Only whether this is zero matters: zero means replace the list, any other value means
     * prepend an older page.
     */
    private var pageIndex = AtomicInteger(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.title = title
        binding.titlebar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Every menu item clears the conversation, since the when has only an else branch.
        binding.titlebar.setOnMenuItemClickListener {
            when (it.itemId) {
                else -> {
                    clearMessage()
                }
            }
            true
        }
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.addItemDecoration(
            LinearSpaceWithEdgeItemDecoration(
                dpToPx(16f),
                dpToPx(24f)
            )
        )
        // Copy and favorite leave the list as it is; delete removes the stored row first and then
        // the adapter row at the same position.
        adapter.setOnItemChildClickListener { _, view, position ->
            val message = adapter.getItem(position)
            when (view.id) {
                R.id.btnCopy -> {
                    copyToClipboard(message.message)
                    PopTip.show("已复制")
                }

                R.id.btnStar -> {
                    launchWithoutMainDispatcher {
                        talkRepository.addFavorite(message)
                        PopTip.show("收藏成功！")
                    }
                }

                R.id.btnDelete -> {
                    launchWithoutMainDispatcher {
                        talkRepository.database.chatMessageDao().deleteMessages(message)
                        adapter.removeAt(position)
                    }
                }
            }
        }
        binding.refreshLayout.setEnableLoadMore(false)
        // Pulling down loads the next older page; loading more at the bottom is switched off.
        binding.refreshLayout.setOnRefreshListener {
            pageIndex.addAndGet(1)
            loadData()
        }
        // A second send is refused while a reply is pending, so only one message is in flight at a
        // time.
        binding.btnSendMsg.requireVip(this, "chat_send_message") {
            if (replying.get()) {
                PopTip.show("正在回复你当前的消息，请稍后在发送。")
                return@requireVip
            }
            iSay(binding.etMessage.textString())
        }
        loadData()
    }

    override fun onDestroy() {
        // Clearing the handler stops both the pending dot tick and the pending state poll, so
        // neither runs after the screen is gone.
        replying.set(false)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun loadData() {
        launchWithoutMainDispatcher {
            val offset = pageIndex.get()
            // Later pages start after the stored rows already listed, so rows deleted or sent here
            // neither skip nor repeat older messages. The thinking row is not stored.
            val listed = adapter.data.count { it !== ChatMessage.AI_THINKING }
            // The first page starts at 0; for example, with 20 rows listed plus the thinking row,
            // the next page starts at 20.
            val items =
                talkRepository.database.chatMessageDao().getMessages(topic, 20, if (offset == 0) 0 else listed)
            if (offset == 0) {
                adapter.setList(items.toMutableList())
                binding.recyclerview.scrollToPosition(adapter.itemCount - 1) //滚动到底步
            } else {
                val list = items.toMutableList()
                adapter.addData(0, list)
            }
            binding.refreshLayout.finishRefresh()
            // A short page means no older rows are left, so pull-to-refresh is turned off; a page
            // of exactly 20 keeps it on, and the next pull may return nothing.
            binding.refreshLayout.setEnableRefresh(items.size == 20)
        }
    }

    private fun iSay(text: String) {
        if (text.length > 0) {
            launchWithoutMainDispatcher {
                // Set before anything is sent, so the send button and the back dialog see the
                // pending reply at once.
                replying.set(true) //设置回复标志　
                val myMessage = talkRepository.insertMessage(topic, text, false)
                adapter.addData(myMessage)

                //显示正在思考中
                adapter.addData(ChatMessage.AI_THINKING)
                // Starts the dot loop, which keeps posting itself while replying stays true.
                handler.postDelayed(::updateThinkingDots, 500)
                binding.recyclerview.smoothScrollToPosition(adapter.itemCount - 1)
                binding.etMessage.text.clear()
                val imm = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(binding.etMessage.windowToken, 0)
                var msg = StringBuilder()
                var stops: List<String>? = null
                // Counts how many earlier user turns go into the prompt; 0 sends only the new
                // text.
                val maxCount = ChatConfig.getString("chatgpt_conversation_old_msg_count", "1").toInt()
                if (maxCount == 0 || messages.isEmpty()) {
                    msg.append(text)
                } else {
                    val iSay =
                        ChatConfig.getString("chatgpt_stop_for_me", "「I」")//控告AI以下内容前人说
                    val aiSay =
                        ChatConfig.getString("chatgpt_stop_for_ai", "「Y」") //控告AI以下内容前是AI说
                    // Both markers are sent as stop strings, so the reply ends before the model
                    // writes another turn.
                    stops = listOf(iSay, aiSay)
                    var count = 0
                    msg.append(aiSay)
                    msg.insert(0, iSay + text)
                    for (item in messages) {
                        if (count >= maxCount) break
                        if (item.aibot) {
                            msg.insert(0, aiSay + item.message)
                        } else {
                            count++
                            msg.insert(0, iSay + item.message)
                        }
                    }
                }
                // Added after the prompt is built, so the new text is not repeated as its own
                // history.
                messages.add(0, myMessage)
                val dto = SendMessageDto(topic, msg.toString(), stops)
                Log.d("dev", "iSay: $dto")
                val response = aiChatApi.sendMessage(dto)
                // On failure the message stays stored with no server id, and no poll is scheduled.
                if (!response.success()) {
                    replying.set(false)
                    hideThinkingMessage()
                    val msg = "消息发送失败。" + response.message
                    LogUtils.e(msg)
                    PopTip.show(msg)
                    return@launchWithoutMainDispatcher
                }
                // The server id is saved so the state poll can ask about this message.
                myMessage.serverId = response.data!!
                talkRepository.database.chatMessageDao().updateMessages(myMessage)
                handler.postDelayed(
                    { getMessageState(myMessage) },
                    3000L
                )//定时查询状态
            }
        }
    }

    private fun aiSay(message: String) {
        launchWithoutMainDispatcher {
            val aiMessage = talkRepository.insertMessage(topic, message, true)
            adapter.addData(aiMessage)
            messages.add(0, aiMessage)
            binding.recyclerview.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }

    private fun updateThinkingDots() {
        val tick = thinkingTicks.incrementAndGet()
        // Cycles through 0 to 3 dots; for example, tick 5 gives 1 dot and tick 8 gives none.
        val dotCount = tick % 4
        val dots = ".".repeat(dotCount)
        ChatMessage.AI_THINKING.message = "思考中$dots"
        // The placeholder row is taken to be the last row; the payload 1 allows a partial rebind.
        adapter.notifyItemChanged(adapter.itemCount - 1, 1)
        if (replying.get()) {
            handler.postDelayed(::updateThinkingDots, 500)
        }
    }

    /**
     * //检查消息状态
     */
    private fun getMessageState(message: ChatMessage) {
        launchWithoutMainDispatcher {
            // A failed query and any state other than replied both retry after 3 seconds, so
            // polling stops only when the message is replied or the screen is destroyed.
            val response = aiChatApi.getMessageState(DeleteDto(message.serverId))
            if (!response.success()) {
                handler.postDelayed(
                    { getMessageState(message) },
                    3000L
                )//定时查询状态
                return@launchWithoutMainDispatcher
            }
            val state = response.data!!
            when (state.state) {
                MessageStateEnum.replied -> {
                    replying.set(false)
                    hideThinkingMessage()
                    // When the server reports an error, the tip is shown and no AI message is
                    // stored or added.
                    if (!state.errorMessage.isNullOrEmpty()) {
                        PopTip.show(state.errorMessage)
                        return@launchWithoutMainDispatcher
                    }
                    // Leading and trailing newlines are cut before the reply is stored and shown.
                    aiSay(state.replyContent.trim('\n'))
                }

                else -> {
                    handler.postDelayed(
                        { getMessageState(message) },
                        3000L
                    )
                }
            }
        }
    }

    private fun hideThinkingMessage() {
        val thinking = ChatMessage.AI_THINKING
        val index = adapter.data.indexOf(thinking)
        if (index != -1) adapter.removeAt(index)
        // Drops the pending dot tick, so no stray tick rebinds the last row or joins a later loop.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        if (replying.get()) {
            // The OK-slot button, labelled cancel, only closes the dialog; the cancel-slot button,
            // labelled exit, leaves the screen.
            MessageDialog.show(
                "提示",
                "AI正在思考中，如果现在退出，将无法接收到本次回复，确定要退出吗？"
            )
                .setOkButton(
                    "取消",
                ) { dialog, v ->
                    dialog.dismiss()
                    true
                }
                .setCancelButton(
                    "退出",
                ) { dialog, v ->
                    dialog.dismiss()
                    super.onBackPressed()
                    true
                }
        } else {
            super.onBackPressed()
        }
    }

    private fun clearMessage() {
        launchWithoutMainDispatcher {
            talkRepository.database.chatMessageDao().clearMessages(topic)
            // The cleared turns are no longer sent as history.
            messages.clear()
            // Resetting to zero makes loadData replace the whole list rather than prepend rows to
            // it.
            pageIndex.set(0)
            loadData()
        }
    }

    companion object {
        /**
         * @param topic 对话主题，用于标记对话列表区分不同对话。
         */
        fun launch(
            topic: String,
            title: String,
            aiName: String
        ) {
            // The keys match the ones the lazy fields read; the activity is started from whichever
            // activity is on top.
            val bundle = bundleOf("topic" to topic, "title" to title, "aiName" to aiName)
            val context = ActivityUtils.getTopActivity()
            ActivityUtils.startActivity(bundle, context.packageName, TalkActivity::class.java.name)
        }
    }
}

/*
 * Shows chat messages with one layout for AI messages and another for the user's, chosen by
 * itemType from ChatMessage.aibot. A tap on a message bubble goes through TalkClickListener to
 * setHighlightedPosition. That method records one highlighted position and rebinds the old and new
 * rows. convert then shows the action panel only on the row whose bindingAdapterPosition matches.
 * Child clicks on the delete, star and copy buttons are registered for callers to handle.
 */
package com.ralrevel.aichat.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.duolaimifa.liaotianjiqiren.R
import com.ralrevel.aichat.databinding.ItemChatAiBinding
import com.ralrevel.aichat.databinding.ItemChatMeBinding
import com.ralrevel.aichat.db.entity.ChatMessage
import unnamed.TalkClickListener

class TalkAdapter(val aiName: String = "AI") :
    BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder>(null) {
    init {
        addItemType(
            ChatMessage.AI_BOT,
            R.layout.item_chat_ai
        )
        addItemType(
            ChatMessage.YOU_BOT,
            R.layout.item_chat_me
        )
        addChildClickViewIds(R.id.btnDelete, R.id.btnStar, R.id.btnCopy)
    }

    private var highlightedPosition: Int? = null // 当前高亮的位置


    override fun convert(
        holder: BaseViewHolder,
        item: ChatMessage,
        payloads: List<Any>
    ) {
        // An empty payload list means a full bind. A non-empty one only refreshes the text of the
        // shared thinking placeholder and leaves every other row as it is.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            if (item == ChatMessage.AI_THINKING) {
                ItemChatAiBinding.bind(holder.itemView).chatMessage.text = item.message
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ChatMessage
    ) {
        if (item.aibot) {
            val binding = ItemChatAiBinding.bind(holder.itemView)
            binding.aiName.text = aiName
            binding.chatMessage.text = item.message
            // The thinking placeholder never shows actions, even when its position is highlighted.
            if (item.isAiThinkingMsg()) {
                binding.actionPanel.visibility = View.GONE
            } else {
                val holderPosition: Int = holder.bindingAdapterPosition
                // 根据点击状态设置显隐
                binding.actionPanel.visibility =
                    if (highlightedPosition == holderPosition) View.VISIBLE else View.GONE
            }
        } else {
            val binding = ItemChatMeBinding.bind(holder.itemView)
            binding.chatMessage.text = item.message
            val holderPosition: Int = holder.bindingAdapterPosition
            // 根据点击状态设置显隐
            binding.actionPanel.visibility =
                if (highlightedPosition == holderPosition) View.VISIBLE else View.GONE
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Listeners are set again on every bind because holders are reused for other positions.
        // TalkClickListener reads the holder's position at click time, not at bind time.
        super.onBindViewHolder(holder, position)
        //给单个item中的子视图（View）添加点击事件监听器（OnClickListener），实现“点击普通按钮后，触发特定逻辑”的功能
        //只有确保点击的是真正的聊天消息内容框，才添加 泡泡点击事件
        holder.getView<View>(R.id.chatMessage)?.setOnClickListener(
            TalkClickListener(this, holder)
        )
        // 整项点击时取消高亮
        holder.itemView.setOnClickListener {
            setHighlightedPosition(null)
        }
    }

    // 更新高亮位置

    // 清空其他人，只保留自身的状态，并刷新
    fun setHighlightedPosition(position: Int?) {
        // Only one position is highlighted at a time. For example, with 3 highlighted, passing 5
        // rebinds rows 3 and 5, and passing null rebinds only row 3. Passing the current position
        // again leaves that row highlighted.
        val lastPos = highlightedPosition
        // 用新的位置覆盖旧的高亮位置
        highlightedPosition = position
        // 刷新之前高亮的 position
        if (lastPos != null) {
            notifyItemChanged(lastPos)  // 只刷新上一个高亮位置
        }
        // 刷新当前高亮的 position
        if (position != null) {
            notifyItemChanged(position)  // 刷新当前点击的 item
        }
    }
}

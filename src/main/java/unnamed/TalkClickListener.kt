/*
 * Handles clicks on a message bubble by asking TalkAdapter to highlight the row that the holder is
 * bound to when the click happens.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrevel.aichat.adapter.TalkAdapter

/**
 * talkerAdapter里聊天消息的点击监听器
 */
class TalkClickListener(
    private val talkAdapter: TalkAdapter,
    private val talkViewHolder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 执行当前 item高亮的 方法 或者说 切换 高亮的状态（用于显示 item下的 动作面板）
        talkAdapter.setHighlightedPosition(talkViewHolder.bindingAdapterPosition)
    }


}

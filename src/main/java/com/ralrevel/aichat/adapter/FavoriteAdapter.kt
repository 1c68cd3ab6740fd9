/*
 * Lists saved favorites as rows with a role label, the saved text and the save time, plus an edit
 * mode that shows a checkbox on each row. convert ticks each checkbox when its adapter position is
 * in selectedPositions. setEditMode flips the mode, drops the selection when leaving edit mode and
 * rebinds every row.
 */
package com.ralrevel.aichat.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.duolaimifa.liaotianjiqiren.R
import com.ralrevel.aichat.databinding.ItemFavoriteBinding
import com.ralrevel.aichat.db.entity.FavoriteBean
import java.text.SimpleDateFormat

class FavoriteAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_favorite, null) {
    private val dateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    // 控制编辑模式的开关
    private var inEditMode = false

    init {
        addChildClickViewIds(R.id.checkButton) // 注册复选框的点击事件
    }

    // 存储被选中的数据的索引（使用LinkedHashSet保持插入顺序）
    val selectedPositions = LinkedHashSet<Int>()

    // 设置编辑模式状态
    fun setEditMode(enabled: Boolean) {
        // 如果切换成非编辑模式，清空已选超集
        inEditMode = enabled
        if(!enabled){
            // Clearing here stops indices from an earlier edit session from ticking rows the next
            // time edit mode is entered.
            selectedPositions.clear()
        }
        notifyDataSetChanged() // 刷新数据集
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are held as Any, so anything other than a FavoriteBean in the list makes this cast
        // throw.
        val favoriteBean = item as FavoriteBean
        val holderPosition = holder.bindingAdapterPosition // 获取当前位置
        val binding = ItemFavoriteBinding.bind(holder.itemView)
        // Topics with no listed match, including the default "everything", get the last label.
        binding.aiName.text = when (favoriteBean.topic) {
            "xuanji " -> "探索"
            "chushi" -> "厨师"
            "jiehuo" -> "解惑"
            "shiren" -> "诗人"
            "zuojia" -> "作家"
            "programming" -> "编程"
            "translate" -> "翻译"
            else -> "百事通"
        }
        binding.chatMessage.text = favoriteBean.message
        binding.createTime.text = "收藏于：" + dateFormat.format(favoriteBean.createTime)
        // 设置编辑模式下的checkbox
        binding.checkButton.visibility = if (inEditMode) View.VISIBLE else View.GONE
        // 设置选中状态
        binding.checkButton.isChecked = selectedPositions.contains(holderPosition)
    }
}

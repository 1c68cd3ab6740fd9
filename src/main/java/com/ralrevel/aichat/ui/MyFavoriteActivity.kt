/*
 * Shows the user's saved favorites as a paged list, 20 rows at a time, and lets them pick and
 * delete entries. pageIndex counts load-more requests: onRefresh raises it and loadData reads it
 * to choose between replacing the list and appending to it. The title bar menu turns on edit mode
 * and slides in the bottom action panel. Child clicks then toggle row positions in the adapter's
 * selectedPositions set. The delete button removes the selected rows from the repository and the
 * adapter, highest position first, then clears the selection, leaves edit mode and slides the
 * panel out.
 */
package com.ralrevel.aichat.ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.PopTip
import com.duolaimifa.liaotianjiqiren.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.coroutine.launchWithoutMainDispatcher
import com.ralrevel.aichat.adapter.FavoriteAdapter
import com.ralrevel.aichat.databinding.ActivityMyfavoriteBinding
import com.ralrevel.aichat.db.entity.FavoriteBean
import com.ralrevel.aichat.db.entity.TalkRepository
import com.ralrevel.aichat.utils.LinearSpaceWithEdgeItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import unnamed.dpToPx
import unnamed.setClickListener

/**
 * 我的收藏页面
 */
@AndroidEntryPoint(VBActivity::class)
class MyFavoriteActivity : Hilt_MyFavoriteActivity<ActivityMyfavoriteBinding>() {

    @Inject
    lateinit var talkRepository: TalkRepository

    /**
     * Starts at INITIAL_PAGE and is only ever incremented, by onRefresh; any value above
     * INITIAL_PAGE makes loadData append instead of replace.
     */
    private val pageIndex = AtomicInteger(INITIAL_PAGE)

    private val adapter: FavoriteAdapter by lazy { FavoriteAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LinearSpaceWithEdgeItemDecoration(dpToPx(16f), dpToPx(16f)))
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.view_no_data)

        // With pull-to-refresh off, the list reloads from the top only once, from onCreate;
        // afterwards it grows only through load-more.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener(::onRefresh)

        adapter.setOnItemClickListener { _, _, position ->

        }

        // Works as a toggle: remove returns false when the position was not selected, so it is
        // added instead; tapping position 3 twice adds it and then removes it, and only that row
        // is redrawn.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val selected = this.adapter.selectedPositions
            if (!selected.remove(position)) selected.add(position)
            adapter.notifyItemChanged(position)
        }

        binding.titleBar.setOnMenuItemClickListener {
            adapter.setEditMode(true)
            showActionPanel()
            true
        }

        binding.cancelButton.setClickListener {
            hideActionPanel()
            adapter.setEditMode(false)
        }
        binding.deleteButton.setClickListener {
            // An empty selection stops here with a tip, so no coroutine is started.
            if (adapter.selectedPositions.isEmpty()) {
                PopTip.show("请选择要删除的内容")
                return@setClickListener
            }
            launchWithoutMainDispatcher {
                // 从后往前删除，避免前面的删除改变后面的位置
                val positions = TreeSet<Int>()
                positions.addAll(adapter.selectedPositions)
                // With positions {1, 4}, row 4 goes first and row 1 is still at index 1
                // afterwards; in ascending order, removing 1 would move the old row 4 to index 3.
                positions.descendingSet().forEach { position ->
                    val item = adapter.getItem(position)
                    talkRepository.deleteFavorite(item as FavoriteBean)
                    adapter.removeAt(position)
                }
                // The stored positions no longer point at the same rows once rows have shifted, so
                // they are dropped before edit mode ends.
                adapter.selectedPositions.clear()
                adapter.setEditMode(false)
                hideActionPanel()
            }
        }

        // pageIndex is still INITIAL_PAGE here, so this first load replaces the list and reads
        // from offset 0.
        loadData()
    }

    private fun onRefresh(layout: RefreshLayout) {
        // Incremented before loadData reads it, so every load-more is treated as a later page and
        // appended.
        pageIndex.incrementAndGet()
        loadData()
    }

    private fun loadData() {
        launchWithoutMainDispatcher {
            // The index is read once so that the query offset and the replace-or-append choice use
            // the same page. A later page starts after the rows listed, so deleted rows skip none.
            val pageIndex = this@MyFavoriteActivity.pageIndex.get()
            val data = talkRepository.database
                .favoriteDao().queryPage(20, if (pageIndex == INITIAL_PAGE) 0 else adapter.data.size)

            if (pageIndex == INITIAL_PAGE) {
                adapter.setList(data)
            } else {
                adapter.addData(data)
            }

            binding.refreshLayout.finishLoadMore()
            // A full page of 20 keeps load-more on. A shorter page turns it off. If exactly 20
            // rows remained, the next load returns none and turns it off then.
            binding.refreshLayout.setEnableLoadMore(data.size == 20)
        }
    }

    /**
     * 显示底部操作面板
     */
    private fun showActionPanel() {
        // Clearing first stops a slide-out that is still running. Visibility is set after that, so
        // the panel ends up visible.
        binding.actionPanel.clearAnimation()
        binding.actionPanel.visibility = View.VISIBLE
        binding.actionPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom))
    }

    /**
     * 隐藏底部操作面板
     */
    private fun hideActionPanel() {
        binding.actionPanel.clearAnimation()
        val animation = AnimationUtils
            .loadAnimation(this, R.anim.slide_out_bottom)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // The panel is hidden only when the slide ends, so it stays visible while it moves
                // out.
                binding.actionPanel.visibility = View.GONE
            }
        })
        binding.actionPanel.startAnimation(animation)
    }

    companion object {
        private const val INITIAL_PAGE = 0
    }
}

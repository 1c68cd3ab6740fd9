/*
 * Drives the favourites flow: messages are starred from the talk screen's row actions, then
 * listed, selected and deleted on the favourites screen, whose list pages twenty at a time.
 * Results are checked against both the adapter's data and the favourite table itself, read
 * straight through the DAO.
 */
package com.ralrevel.aichat

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.duolaimifa.liaotianjiqiren.R
import com.ralrevel.aichat.adapter.FavoriteAdapter
import com.ralrevel.aichat.db.entity.FavoriteBean
import com.ralrevel.aichat.ui.MyFavoriteActivity
import com.ralrevel.aichat.ui.TalkActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FavoriteTest : AppTest() {
    private fun MyFavoriteActivity.adapter() = binding.recyclerView.adapter as FavoriteAdapter
    private fun MyFavoriteActivity.rows() = adapter().data.map { (it as FavoriteBean).message }
    /**
     * Null while that row has no view holder yet.
     */
    private fun MyFavoriteActivity.check(i: Int) =
        binding.recyclerView.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<CheckBox>(R.id.checkButton)
    /**
     * The first twenty favourites straight from the table, bypassing the screen.
     */
    private fun MyFavoriteActivity.stored() =
        runBlocking { talkRepository.database.favoriteDao().queryPage(20, 0) }.map { it.message }

    /**
     * Waits for both the panel and row 0's checkbox, since the checkboxes show after the panel.
     */
    private fun MyFavoriteActivity.editMode() {
        binding.titleBar.menu.performIdentifierAction(R.id.action_operation, 0)
        waitFor("the action panel") { binding.actionPanel.visibility == View.VISIBLE && check(0)?.visibility == View.VISIBLE }
    }

    @Test
    fun twoStarredMessagesAreListedAndTheSelectedOneIsDeleted() {
        val intent = Intent(app, TalkActivity::class.java).putExtra("topic", "chushi")
        // The first launch only lends its talkRepository; the second launch loads the two stored
        // messages.
        val first = launch(TalkActivity::class.java, intent)
        runBlocking { listOf("甲", "乙").forEach { first.talkRepository.insertMessage("chushi", it, true) } }
        val talk = launch(TalkActivity::class.java, intent)
        fun row(i: Int) = talk.binding.recyclerview.findViewHolderForAdapterPosition(i)?.itemView
        for (i in 0..1) {
            waitFor("row $i") { row(i) != null }
            row(i)!!.findViewById<View>(R.id.chatMessage).performClick()
            waitFor("the actions of row $i") { row(i)?.findViewById<View>(R.id.actionPanel)?.visibility == View.VISIBLE }
            row(i)!!.findViewById<View>(R.id.btnStar).performClick()
            // Waits until the table holds i + 1 favourites, so the next star starts only after
            // this one is stored.
            waitFor("favourite $i") { runBlocking { talk.talkRepository.database.favoriteDao().queryPage(20, 0) }.size == i + 1 }
        }

        val fav = launch(MyFavoriteActivity::class.java)
        // The later-starred message lists first, matching queryPage's newest-first order.
        waitFor("the favourites") { fav.rows() == listOf("乙", "甲") }
        val texts = texts(fav.binding.recyclerView.getChildAt(0))
        assertTrue(texts.toString(), "厨师" in texts && texts.any { it.startsWith("收藏于：") })
        fav.editMode()
        fav.check(1)!!.performClick()
        waitFor("the checked row") { fav.check(1)?.isChecked == true }
        // Only position 1 is selected, so deleting removes the second row and leaves the first.
        assertEquals(setOf(1), fav.adapter().selectedPositions)
        fav.binding.deleteButton.performClick()
        waitFor("the deletion") { fav.rows() == listOf("乙") }
        assertEquals(listOf("乙"), fav.stored())
        waitFor("edit mode left") { fav.binding.actionPanel.visibility == View.GONE && fav.check(0)?.visibility == View.GONE }
    }

    @Test
    fun pagesOfTwentyAndDeleteWithoutSelectionShowsATip() {
        val empty = launch(MyFavoriteActivity::class.java)
        waitFor("the empty view") { "暂无数据" in texts(empty.binding.recyclerView) }
        // Twenty-one favourites with createTime 1 to 21, so f21 is the newest.
        runBlocking { (1..21).forEach { empty.talkRepository.database.favoriteDao().insert(FavoriteBean().apply { message = "f$it"; createTime = it.toLong() }) } }

        val fav = launch(MyFavoriteActivity::class.java)
        // The first page holds twenty rows, f21 down to f2; f1 waits for the next page.
        waitFor("the first page") { fav.rows() == (21 downTo 2).map { "f$it" } }
        fav.editMode()
        fav.check(0)!!.performClick()
        fav.binding.deleteButton.performClick()
        // Deleting f21 leaves nineteen rows on screen and twenty in the table.
        waitFor("the deletion") { fav.rows().size == 19 }
        fav.binding.refreshLayout.autoLoadMore()
        // The test expects f1 right after f2, so the next page must start at the nineteen rows
        // held; an offset of 20 would skip f1.
        waitFor("the next page") { fav.rows() == (20 downTo 1).map { "f$it" } }
        fav.editMode()
        // Two taps check and then uncheck row 0, so nothing is selected and deleting only shows a
        // tip.
        fav.check(0)!!.performClick()
        fav.check(0)!!.performClick()
        fav.binding.deleteButton.performClick()
        waitFor("the tip") { "请选择要删除的内容" in texts(fav.window.decorView) }
        assertEquals(20, fav.rows().size)
        // Cancel leaves edit mode, hiding the panel and every checkbox.
        fav.binding.cancelButton.performClick()
        waitFor("edit mode left") { fav.binding.actionPanel.visibility == View.GONE && fav.check(0)?.visibility == View.GONE }
    }
}

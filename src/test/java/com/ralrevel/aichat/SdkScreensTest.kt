/*
 * Exercises SDK screens as the app hosts them: the mine fragment's rows and header, the product
 * picker, the other-settings back button and the developer info text. mineFragment attaches an
 * XbqMineFragment over MainActivity's content, clickRow waits for a row to be bound before tapping
 * it, and startedClass reads the class of the next recorded start. Rows are tapped by adapter
 * position, so the tests rely on this order: 0 feedback, 1 about, 2 agreement, 3 privacy, 4
 * account deletion, 5 share.
 */
package com.ralrevel.aichat

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.duolaimifa.liaotianjiqiren.R
import com.ralrevel.aichat.ui.LoginActivity
import com.ralrevel.aichat.ui.MainActivity
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UserManager

class SdkScreensTest : AppTest() {
    private fun mineFragment(): Pair<MainActivity, XbqMineFragment> {
        val main = launch(MainActivity::class.java)
        val fragment = XbqMineFragment()
        // commitNow runs the transaction at once, so requireView() works as soon as this returns.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return main to fragment
    }

    private fun RecyclerView.clickRow(position: Int) {
        // Rows are bound only after layout, so the holder can be null right after the list is
        // created.
        waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun startedClass() = nextStarted().component!!.className

    @Test
    fun mineRowsOpenTheirScreensOrRunTheirActions() {
        val fragment = mineFragment().second
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.mineList)!!
        rows.clickRow(0)
        assertEquals(XbqFeedbackActivity::class.java.name, startedClass())
        rows.clickRow(1)
        assertEquals(XbqAboutActivity::class.java.name, startedClass())
        for ((row, url) in listOf(2 to XbqSdk.agreementUrl, 3 to XbqSdk.privacyUrl)) {
            rows.clickRow(row)
            val page = nextStarted()
            assertEquals(XbqWebviewActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("url"))
        }
        // Row 4 is left for last: it needs a logged-in user, and confirming it ends the session.
        rows.clickRow(5)
        val share = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("推荐你使用「AI聊天机器人」", share.getStringExtra(Intent.EXTRA_TEXT))

        rows.clickRow(4)
        // While logged out, row 4 only shows the "请先登录" toast, and the test compares the text
        // inside the toast's own view.
        waitFor("the login hint") { ShadowToast.getLatestToast()?.view?.let(::texts) == listOf("请先登录") }
        register("carol")
        rows.clickRow(4)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the account deleted") { !UserManager.isLoggedIn() }
        assertEquals(listOf("点击登录"), texts(fragment.requireView().findViewById(R.id.tvLoginHeader)!!))
    }

    @Test
    fun headerLogsInAndLogoutLogsOut() {
        val (main, fragment) = mineFragment()
        val header = fragment.requireView().findViewById<View>(R.id.tvLoginHeader)!!
        val logout = fragment.requireView().findViewById<View>(R.id.btnLogout)!!
        assertEquals(View.GONE, logout.visibility)
        header.performClick()
        val login = nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // register returns the server's reply, and its data carries the new user's id.
        val id = register("dave").data!!.id
        // Feeding RESULT_OK back to MainActivity makes the fragment show the new user's ID, and
        // the check runs without waiting.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null)
        assertEquals(listOf("我的ID：$id"), texts(header))
        assertEquals(View.VISIBLE, logout.visibility)

        logout.performClick()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the logout") { !UserManager.isLoggedIn() }
        assertEquals(listOf("点击登录"), texts(header))
        assertEquals(View.GONE, logout.visibility)
    }

    @Test
    fun pickingAProductMovesTheSelection() {
        // The "feature" extra chooses which product list the screen loads.
        val screen = launch(CommonProductActivity::class.java, Intent(app, CommonProductActivity::class.java).putExtra("feature", "CHATGPT"))
        val adapter = screen.productAdapter
        val list = screen.binding.productList
        // The first product is selected once the list loads; tapping row 1 then picks product id
        // 2, and the selected state moves after a redraw.
        waitFor("the products") { list.findViewHolderForAdapterPosition(0)?.itemView?.isSelected == true }
        list.clickRow(1)
        assertEquals(listOf("年度会员", "¥98.0"), texts(list.findViewHolderForAdapterPosition(1)!!.itemView))
        assertEquals(2L, adapter.selectedProduct!!.id)
        waitFor("the redraw") { list.findViewHolderForAdapterPosition(1)!!.itemView.isSelected }
        assertFalse(list.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)
    }

    @Test
    fun backClosesOtherSettings() {
        val screen = launch(OtherSettingActivity::class.java)
        val bar = screen.findViewById<ViewGroup>(R.id.titlebar)!!
        (0 until bar.childCount).map(bar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun devInfoShowsTheSettingsAndTheUser() {
        val id = register("erin").data!!.id
        val screen = launch(DevInfoActivity::class.java)
        // The dev info text holds one "label：value" line each for product, platform, server URL
        // and user ID, in that order.
        assertEquals(listOf("产品：CHATGPT", "平台：1", "服务器：${server.baseUrl()}", "用户ID：$id"),
            screen.binding.tvDevInfo.text.split("\n"))
    }
}

/*
 * Checks the VIP hint that stops a send from TalkActivity when the user lacks the feature. Every
 * test starts with synced config and "你好" typed. hintButton taps send and returns a view from the
 * dialog that appears. payFromTheHint follows the buy button into XbqVipActivity, waits for its
 * two products and pays without the server marking the order. Only an order the test marks paid
 * closes the VIP screen with RESULT_OK and lets the message reach the server.
 */
package com.ralrevel.aichat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.duolaimifa.liaotianjiqiren.R
import com.ralrevel.aichat.ui.LoginActivity
import com.ralrevel.aichat.ui.TalkActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppModule
import unnamed.UserRepository

class VipTest : AppTest() {
    private lateinit var talk: TalkActivity

    @Before
    fun openTalkWithSyncedConfig() {
        runBlocking { UserRepository(AppModule.xbqApi(AppModule.retrofit())).sync() }
        talk = launch(TalkActivity::class.java, Intent(app, TalkActivity::class.java))
        talk.binding.etMessage.setText("你好")
    }

    private fun hintButton(id: Int): View {
        talk.binding.btnSendMsg.performClick()
        return latestDialog().findViewById(id)!!
    }

    /** Buys from the hint: the VIP screen opens, lists the products and the payment ends unpaid. */
    private fun payFromTheHint(vipIntent: (Intent) -> Unit = {}): ActivityController<XbqVipActivity> {
        hintButton(R.id.btnBuyVip).performClick()
        val intent = nextStarted().also(vipIntent)
        assertEquals(XbqVipActivity::class.java.name, intent.component!!.className)
        // The VIP screen is built through a controller so the tests can pause and resume it
        // afterwards.
        val controller = Robolectric.buildActivity(XbqVipActivity::class.java, intent).setup()
        val vip = controller.get()
        waitFor("the products") { vip.findViewById<RecyclerView>(R.id.productList).adapter!!.itemCount == 2 }
        vip.findViewById<View>(R.id.btnPay).performClick()
        waitFor("the unpaid tip") { "支付未完成" in texts(vip.window.decorView) }
        return controller
    }

    @Test
    fun withoutTheFeatureTheHintOpensLoginOrTheVipScreenAndPayingStaysUnpaid() {
        hintButton(R.id.btnClose).performClick()
        val hint = latestDialog()
        assertFalse(hint.isShowing)
        assertEquals("「AI智能对话」是VIP功能，开通VIP会员后即可使用", hint.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        hintButton(R.id.btnBuyVip).performClick()
        // While logged out, the buy button starts LoginActivity instead of the VIP screen.
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)

        register("buyer")
        val vip = payFromTheHint().pause().resume().get()
        assertEquals("月度会员", texts(vip.findViewById(R.id.productList)).first())
        // Waits half a second and drains the main looper so that any delayed close would have run;
        // the screen must still be open and nothing sent.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vip.isFinishing)
        assertEquals(0, server.sendCount())
    }

    @Test
    fun aTestMarkedPaymentGivesTheFeatureAndTheMessageIsSent() {
        register("buyer")
        lateinit var started: Intent
        val controller = payFromTheHint { started = it }
        // The order is marked paid before resuming, which makes the VIP screen close with
        // RESULT_OK on resume.
        server.markPaid(server.lastOrderNo())
        val vip = controller.pause().resume().get()
        waitFor("the VIP screen to close") { vip.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
        // The VIP result is handed to TalkActivity by hand, and after that the same send goes
        // through with the bare prompt.
        shadowOf(talk).receiveResult(started, Activity.RESULT_OK, null)

        talk.binding.btnSendMsg.performClick()
        waitFor("the message to be sent") { server.sendCount() == 1 }
        assertEquals("你好", server.lastPrompt())
    }
}

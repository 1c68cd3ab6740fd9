/*
 * Taps every entry of MineActivity in turn and checks where it leads: favorites, the two policy
 * pages, a chooser share whose text names the app, the about screen with its icon and version, and
 * the feedback screen, whose submitted text must reach the server. The title bar's back button
 * finishes the screen last.
 */
package com.ralrevel.aichat

import android.content.Intent
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.children
import com.duolaimifa.liaotianjiqiren.R
import com.ralrevel.aichat.ui.MineActivity
import com.ralrevel.aichat.ui.MyFavoriteActivity
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MineEntriesTest : AppTest() {
    @Test
    fun eachEntryOpensItsScreen() {
        val mine = launch(MineActivity::class.java)
        val b = mine.binding
        b.favoriteButton.performClick()
        assertEquals(MyFavoriteActivity::class.java.name, nextStarted().component!!.className)
        b.privacyButton.performClick()
        assertEquals(XbqSdk.privacyUrl, openedPageUrl())
        b.userAgreementButton.performClick()
        assertEquals(XbqSdk.agreementUrl, openedPageUrl())

        b.shareAppButton.performClick()
        val share = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, so the shared text is read from
        // that inner intent.
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("AI聊天机器人"))

        b.aboutUsButton.performClick()
        // Started intents are only recorded, so the about and feedback screens are launched by
        // hand from them.
        val about = launch(XbqAboutActivity::class.java, nextStarted())
        assertNotNull(about.findViewById<ImageView>(R.id.ivAboutIcon).drawable)
        val shown = texts(about.window.decorView)
        assertTrue(shown.toString(), "AI聊天机器人" in shown && "版本 1.0" in shown)

        b.feedbackButton.performClick()
        val feedback = launch(XbqFeedbackActivity::class.java, nextStarted())
        feedback.findViewById<EditText>(R.id.etFeedback).setText("回答很快")
        feedback.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        waitFor("the feedback to be sent") { feedback.isFinishing }
        assertEquals(listOf("回答很快"), server.feedbacks())

        // single() fails unless the title bar holds exactly one ImageButton, the one that closes
        // the screen.
        b.titleBar.children.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(mine.isFinishing)
    }
}

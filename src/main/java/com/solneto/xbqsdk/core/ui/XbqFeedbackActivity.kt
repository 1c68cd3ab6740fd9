/*
 * Collects a feedback text and posts it with XbqApi.addFeedback under the key content. The text is
 * read when submit is clicked and sent as it is, with no length or empty check here. The server's
 * answer is shown as a PopTip. Only a success closes the screen, so after a failure the text stays
 * for another try.
 */
package com.solneto.xbqsdk.core.ui

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.duolaimifa.liaotianjiqiren.R
import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.net.XbqApi
import com.solneto.xbqsdk.util.coroutine.launchWithoutMainDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.setClickListener
import unnamed.textString

/** Sends the user's feedback text to the server. */
@AndroidEntryPoint(AppCompatActivity::class)
class XbqFeedbackActivity : Hilt_XbqFeedbackActivity() {
    @Inject
    lateinit var api: XbqApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xbq_activity_feedback)
        findViewById<MaterialToolbar>(R.id.titlebar).setNavigationOnClickListener { finish() }
        findViewById<android.view.View>(R.id.btnSubmit).setClickListener {
            val content = findViewById<EditText>(R.id.etFeedback).textString()
            launchWithoutMainDispatcher {
                val result = api.addFeedback(mapOf("content" to content))
                PopTip.show(if (result.success()) "感谢您的反馈！" else result.message)
                if (result.success()) finish()
            }
        }
    }
}

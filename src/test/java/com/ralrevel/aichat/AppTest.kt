package com.ralrevel.aichat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import appserver.AppServer
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.BaseDialog
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppModule
import unnamed.UserRepository

/**
 * Each test gets a fresh app (Robolectric) and a fresh app server stand-in on 127.0.0.1, which
 * XbqSdk.baseUrl points at after the app has started and before the first request.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: AppServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = AppServer(0).apply { start() }
        XbqSdk.baseUrl = server.baseUrl()
        agreePrivacy(true)
    }

    @After
    fun stopServer() {
        server.stop()
        // A tip's timer thread would close it during the next test, whose app is not yet there.
        BaseDialog.getRunningDialogList()?.filterIsInstance<PopTip>()?.forEach { it.autoDismiss(-1) }
    }

    fun agreePrivacy(agreed: Boolean) =
        app.getSharedPreferences("xbq_privacy", Context.MODE_PRIVATE).edit().putBoolean("agreed", agreed).commit()

    /** Moves the main looper's clock on until condition holds: network and Room answer on other threads. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The next activity the app started, as Android was asked to start it. */
    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")

    fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Registers (and so logs in) a user through the app's own client. */
    fun register(name: String, password: String = "secret1") =
        runBlocking { UserRepository(AppModule.xbqApi(AppModule.retrofit())).register(name, password) }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The address the web page screen that the app just started loads. */
    fun openedPageUrl(): String {
        val page = launch(XbqWebviewActivity::class.java, nextStarted())
        return shadowOf(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl
    }
}

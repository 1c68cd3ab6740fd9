/*
 * Launches the app as the launcher would and prints each screen's text for a person to read. It
 * shows the welcome screen and the consent dialog's message. After that comes either the app
 * closing on refusal, or the main screen, the number of seeded chats, the extras each chat button
 * starts TalkActivity with, and the settings target.
 */
package com.ralrevel.aichat

import android.content.DialogInterface
import android.widget.TextView
import com.duolaimifa.liaotianjiqiren.R
import com.ralrevel.aichat.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test

/**
 * The README's start command: starts the app server stand-in, launches the launcher activity as
 * Android would, prints what each screen shows, and taps "同意" on the privacy consent unless
 * -Dconsent=no is given.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        agreePrivacy(false)
        println("app server stand-in: ${server.baseUrl()}/xbq/api/")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val welcome = launch(Class.forName(launcher.component!!.className).asSubclass(WelcomeActivity::class.java), launcher)
        println("== ${welcome.javaClass.simpleName}: ${texts(welcome.binding.root)}")
        val consent = latestDialog()
        println("== dialog: ${consent.findViewById<TextView>(android.R.id.message)?.text}")
        // Run with -Dconsent=no to tap the negative button instead; any other value, or none,
        // accepts.
        if (System.getProperty("consent") == "no") {
            consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            waitFor("the app to close") { welcome.isFinishing }
            println("consent refused: the app closed")
            return
        }
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        println("tapped 同意")
        waitFor("the main screen") { welcome.isFinishing }
        // The main screen is only recorded as started, so it is launched here from that intent to
        // read its views.
        val main = launch(MainActivity::class.java, nextStarted())
        println("== ${main.javaClass.simpleName} \"${main.binding.titleBar.title}\": ${texts(main.binding.root)}")
        println("chats in the database: ${runBlocking { welcome.dbInit.repository.database.chatMessageDao().count() }}")
        main.binding.run {
            listOf(baishitongButton, fanyiButton, jiehuoButton, xuanjiButton, zuojiaButton, chushiButton, shirenButton, bianchengButton)
        }.forEach {
            it.performClick()
            val chat = nextStarted()
            println("tap ${texts(it).first()} -> ${chat.component!!.shortClassName} ${chat.extras!!.keySet().associateWith { k -> chat.getStringExtra(k) }}")
        }
        // performIdentifierAction fires the settings item through the menu, without needing its
        // view in the title bar.
        main.binding.titleBar.menu.performIdentifierAction(R.id.action_setting, 0)
        println("tap 设置 -> ${nextStarted().component!!.shortClassName}")
    }
}

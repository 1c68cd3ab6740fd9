/*
 * Drives the first start from the launcher. The privacy consent is reset, the launcher activity
 * shows the app name and the consent dialog, and accepting it seeds the chat table and starts
 * MainActivity. A second start must reuse the stored consent, show no new dialog and leave the row
 * count unchanged.
 */
package com.ralrevel.aichat

import android.content.DialogInterface
import com.ralrevel.aichat.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchTest : AppTest() {
    /**
     * Resolves the class that the launcher intent names and launches it with that same intent;
     * asSubclass throws if that class is not a WelcomeActivity.
     */
    private fun launchFromLauncher(): WelcomeActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return launch(Class.forName(intent.component!!.className).asSubclass(WelcomeActivity::class.java), intent)
    }

    @Test
    fun consentSeedsTheChatsOnceAndOpensTheMainScreen() {
        agreePrivacy(false)
        val welcome = launchFromLauncher()
        assertEquals("AI聊天机器人", welcome.binding.appName.text.toString())
        val dao = welcome.dbInit.repository.database.chatMessageDao()
        val consent = latestDialog()
        assertTrue(consent.isShowing)
        assertEquals(0L, runBlocking { dao.count() })

        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the main screen") { welcome.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        val seeded = runBlocking { dao.count() }
        assertTrue(seeded > 0)

        // The second start asks nothing and seeds nothing more.
        val again = launchFromLauncher()
        waitFor("the main screen again") { again.isFinishing }
        assertFalse(latestDialog() !== consent)
        assertEquals(seeded, runBlocking { dao.count() })
    }
}

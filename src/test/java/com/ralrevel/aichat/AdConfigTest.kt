/*
 * Checks how the welcome screen turns the server's ad_config and ad_show_config strings into
 * AdConfig and whether it sets up the ad SDK. Each case puts both strings in the server's system
 * config, starts the welcome screen and waits until it moves on to the main screen.
 */
package com.ralrevel.aichat

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ralrevel.aichat.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unnamed.AdConfig

class AdConfigTest : AppTest() {
    @Before
    fun resetAds() {
        AdConfig.Config.clear()
        AdConfig.ShowConfig.clear()
        // The SDK's private initSuccess flag is reset by reflection so each case starts with it
        // false.
        TTAdSdk::class.java.getDeclaredField("initSuccess").apply { isAccessible = true }.setBoolean(null, false)
    }

    private fun start(adConfig: String, showConfig: String) {
        server.putSysConfig("ad_config", adConfig)
        server.putSysConfig("ad_show_config", showConfig)
        val welcome = launch(WelcomeActivity::class.java)
        waitFor("the main screen") { welcome.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun pairsSplitOnBothCommasSetUpTheSdkAndNoAdIsShown() {
        // Pairs split on both the ASCII and the full-width comma; pieces without '=' are dropped
        // and '1' turns a slot on.
        start("type=csj，app=a1,kp=k1,banner=b1,junk", "kp=1，banner=1,x")
        with(AdConfig) {
            assertEquals(listOf("csj", "a1", "k1", "b1"), listOf(type, appId, splashId, bannerId))
            assertEquals(setOf("type", "app", "kp", "banner"), Config.keys)
            assertEquals(mapOf("kp" to true, "banner" to true), ShowConfig)
            assertTrue(splashShow && bannerShow)
        }
        assertTrue(TTAdSdk.isInitSuccess())
        assertEquals(View.GONE, launch(MainActivity::class.java).binding.adView.visibility)
    }

    @Test
    fun missingKeysFallBackOnlyOneTurnsASlotOnAndOnlyCsjWithAnAppIdSetsUpTheSdk() {
        // 'true' is not '1', so the splash stays off; missing keys keep csj and empty ids, and an
        // empty app id means no SDK set-up.
        start("kp=k2", "kp=true")
        with(AdConfig) {
            assertEquals(listOf("csj", "", "k2", ""), listOf(type, appId, splashId, bannerId))
            assertFalse(splashShow || bannerShow)
        }
        assertFalse(TTAdSdk.isInitSuccess())

        // A gdt type skips the SDK even with an app id.
        start("type=gdt,app=a3", "kp=1")
        assertEquals("gdt", AdConfig.type)
        assertFalse(TTAdSdk.isInitSuccess())
    }
}

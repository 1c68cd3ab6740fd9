package com.solneto.xbqsdk

import android.content.Context
import android.content.Intent

/**
 * The SDK's settings, filled in by the app at start-up. The server is reached at baseUrl + path.
 */
object XbqSdk {
    lateinit var productName: String
    lateinit var baseUrl: String
    lateinit var path: String
    lateinit var privacyUrl: String
    lateinit var agreementUrl: String
    var phoneLoginEnabled = true
    lateinit var platform: String

    /** Shows a feature key as a readable name. */
    var getSepcialNameByKey: (String) -> String = { it }

    lateinit var loginIntent: (Context) -> Intent
    lateinit var mainIntent: (Context) -> Intent

    /** Builds the intent of the VIP screen for a feature key. */
    lateinit var vipIntentData: (Context, String) -> Intent
}

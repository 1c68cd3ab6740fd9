/*
 * Concrete VIP screen; createIntent stores the XbqVipUIData under EXTRA_DATA, where the base
 * screen reads it.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.content.Context
import android.content.Intent

class XbqVipActivity : Hilt_XbqVipActivity() {
    companion object {
        fun createIntent(context: Context, data: XbqVipUIData): Intent =
            Intent(context, XbqVipActivity::class.java).putExtra(EXTRA_DATA, data)
    }
}

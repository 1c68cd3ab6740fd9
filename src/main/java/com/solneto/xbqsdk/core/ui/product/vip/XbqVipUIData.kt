package com.solneto.xbqsdk.core.ui.product.vip

import androidx.annotation.LayoutRes
import java.io.Serializable

/** How a VIP screen looks: the feature it sells, its title and the header layout above the list. */
class XbqVipUIData(val feature: String, val title: String, @LayoutRes val layout: Int) : Serializable

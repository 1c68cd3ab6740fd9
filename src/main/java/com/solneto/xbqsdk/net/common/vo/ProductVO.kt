/*
 * A product row: the adapters show name and ¥price, and pay sends id.
 */
package com.solneto.xbqsdk.net.common.vo

class ProductVO(val id: Long, val name: String, val price: Double, val feature: String, val days: Int)

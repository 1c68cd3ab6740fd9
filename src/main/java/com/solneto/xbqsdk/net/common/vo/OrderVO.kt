/*
 * A server order; XbqBaseVipActivity reads orderNo to pay and paid to finish.
 */
package com.solneto.xbqsdk.net.common.vo

class OrderVO(val orderNo: String, val productId: Long, val price: Double, val paid: Boolean)

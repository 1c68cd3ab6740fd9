package com.solneto.xbqsdk.net.common.vo

/** The logged-in user: accountType is "password" or "wechat"; features are the bought keys. */
class LoginVO(val token: String, val id: Long, val userName: String?, val accountType: String?, val features: List<String>?)

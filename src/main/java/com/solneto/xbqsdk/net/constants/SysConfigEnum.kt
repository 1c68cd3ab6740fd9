package com.solneto.xbqsdk.net.constants

/** Keys of the system config the server sends. */
enum class SysConfigEnum { WX_APPID, IS_CHARGE }

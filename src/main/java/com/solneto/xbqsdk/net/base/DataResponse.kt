package com.solneto.xbqsdk.net.base

/** The server's answer to every request: code 0 is success, any other code carries a message. */
class DataResponse<T>(val code: Int, val message: String?, val data: T?) {
    fun success() = code == 0
}

package com.solneto.xbqsdk.net.base

/** A request that names one server record by its id. */
data class DeleteDto(val id: Long)

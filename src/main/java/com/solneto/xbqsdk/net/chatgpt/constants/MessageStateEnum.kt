/*
 * A chat message's state; the entries are lower case, with the naming warning suppressed.
 */
package com.solneto.xbqsdk.net.chatgpt.constants

@Suppress("EnumEntryName")
enum class MessageStateEnum { pending, replied }

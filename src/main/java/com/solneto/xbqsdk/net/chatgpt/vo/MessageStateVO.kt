/*
 * A message's state, its reply text and an optional error message.
 */
package com.solneto.xbqsdk.net.chatgpt.vo

import com.solneto.xbqsdk.net.chatgpt.constants.MessageStateEnum

class MessageStateVO(val state: MessageStateEnum, val replyContent: String, val errorMessage: String?)

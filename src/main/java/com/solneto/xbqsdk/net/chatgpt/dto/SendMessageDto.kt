package com.solneto.xbqsdk.net.chatgpt.dto

/** A prompt for the topic; stops are the markers that separate the turns in message. */
data class SendMessageDto(val topic: String, val message: String, val stops: List<String>?)

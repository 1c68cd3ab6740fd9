package com.solneto.xbqsdk.core.event

/** Posted on EventBus whenever the login state or the logged-in user's info changes. */
class UserInfoChanged

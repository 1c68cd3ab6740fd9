package com.solneto.xbqsdk.util.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block on the main thread for as long as the owner lives. Suspend calls (Room, Retrofit)
 * leave the main thread by themselves, so the block may touch views between them.
 */
fun LifecycleOwner.launchWithoutMainDispatcher(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)

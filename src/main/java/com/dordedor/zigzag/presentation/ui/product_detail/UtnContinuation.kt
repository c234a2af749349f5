package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

/** Passes the value sent by the web page on to the analytics tracker. */
class UtnContinuation(
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The message string reaches the tracker unchanged, with one send per invocation.
        AnalyticsTracker.sendUtn(message)
    }
}

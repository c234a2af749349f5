package com.dordedor.zigzag.presentation.ui.product_detail

import events.BridgeMessage
import events.EventHub
import kotlinx.coroutines.CoroutineScope

/** Publishes a message posted by the web page to the app's event hub. */
class PostMessageContinuation(
    private val name: String,
    private val data: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each call emits one BridgeMessage to the hub's bridge subject, with name and data
        // unchanged.
        EventHub.bridgeMessageSubject.onNext(BridgeMessage(name, data))
    }
}

/*
 * Wraps type and payload in a BridgeMessage and emits it on EventHub's bridge message subject.
 */
package com.dordedor.zigzag.presentation.ui.common.web

import events.BridgeMessage
import events.EventHub

class PostMessageAction(
    private val type: String,
    private val payload: String
) {
    operator fun invoke() {
        EventHub.bridgeMessageSubject.onNext(BridgeMessage(type, payload))
    }
}

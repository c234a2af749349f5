/*
 * Unlike the other handlers here, needs no activity: it pushes a BridgeMessage of group and
 * subscriber onto EventHub's message subject.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import events.BridgeMessage
import events.EventHub

internal fun postMessageCoroutine(groupName: String, subscriber: String) {
    EventHub.messageSubject.onNext(BridgeMessage(groupName, subscriber))
}

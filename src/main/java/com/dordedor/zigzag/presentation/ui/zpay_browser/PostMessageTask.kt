package com.dordedor.zigzag.presentation.ui.zpay_browser

import events.BridgeMessage
import events.EventHub

/**
 * 제이페이 JsInterface 통신
 */
internal fun postMessageTask(
    @Suppress("UNUSED_PARAMETER") activity: ZpayBrowserActivity,
    type: String,
    json: String
) {
    // The activity is unused; the type and the json are sent on stateJ as one message.
    EventHub.stateJ.onNext(BridgeMessage(type, json))
}

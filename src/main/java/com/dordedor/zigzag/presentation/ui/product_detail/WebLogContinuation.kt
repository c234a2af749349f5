package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.service.log.WebLogTransfer
import kotlinx.coroutines.CoroutineScope

/** Passes a log sent by the web page on to the log service. */
class WebLogContinuation(
    private val log: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The log string is passed on as is, with one transfer per call.
        WebLogTransfer.transferLog(log)
    }
}

/*
 * Passes a single log string on to WebLogTransfer for sending.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.service.log.WebLogTransfer

/** 로그 전송 */
class SendWebLogBlock(private val log: String) {

    fun invoke() {
        WebLogTransfer.transferLog(log = log)
    }
}

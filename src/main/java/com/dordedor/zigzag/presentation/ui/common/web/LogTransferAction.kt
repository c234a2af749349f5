/*
 * Passes the web page's log message unchanged to WebLogTransfer when invoked.
 */
package com.dordedor.zigzag.presentation.ui.common.web

import com.dordedor.zigzag.service.log.WebLogTransfer

class LogTransferAction(
    private val message: String
) {
    operator fun invoke() {
        WebLogTransfer.transferLog(message)
    }
}

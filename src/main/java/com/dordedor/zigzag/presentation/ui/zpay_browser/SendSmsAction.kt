/*
 * Sends an SMS through the browser activity.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.presentation.util.sendSms

class SendSmsAction(private val activity: ZpayBrowserActivity, private val phoneNumber: String?, private val message: String?) {
    fun execute() {
        // Both number and message must be non-null, or this throws.
        activity.sendSms(phoneNumber!!, message!!)
    }
}

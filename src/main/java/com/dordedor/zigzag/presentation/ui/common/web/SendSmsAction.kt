/*
 * Opens SMS sending from the activity; phone and message must both be non-null, or invoke throws.
 */
package com.dordedor.zigzag.presentation.ui.common.web

import android.app.Activity
import com.dordedor.zigzag.presentation.util.sendSms

class SendSmsAction(
    private val activity: Activity,
    private val phone: String?,
    private val message: String?
) {
    operator fun invoke() {
        activity.sendSms(phone!!, message!!)
    }
}

package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.presentation.util.sendSms

/** sendSMS - 입력 된 값으로 문자 보내기 */
class SendSmsBlock(private val activity: SimpleBrowserActivity, private val to: String?, private val body: String?) {

    fun invoke() {
        // Both to and body must be non-null, or this throws NullPointerException.
        activity.sendSms(to!!, body!!)
    }
}

/*
 * Shows a message string through SingleToast.showToast; unlike the other callables here it holds
 * no activity.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.util.SingleToast

class ToastMessageCoroutine {
    suspend operator fun invoke(message: String) {
        SingleToast.showToast(message)
    }
}

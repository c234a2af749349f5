/*
 * Passes one captured message string to the shared JS message handler when its body runs.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.JsMessageHandler

class JsInterfaceSendCoroutine {
    private class _coroutine(private val message: String) {
        fun invokeSuspend() {
            JsMessageHandler.handle(message)
        }
    }
}

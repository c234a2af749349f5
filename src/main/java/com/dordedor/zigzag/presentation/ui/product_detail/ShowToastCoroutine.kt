package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.SingleToast

class ShowToastCoroutine {
    private class _coroutine(private val message: String) {
        fun invokeSuspend() {
            // Duration 0 is the value of Toast.LENGTH_SHORT.
            SingleToast.showToast(message, 0)
        }
    }
}

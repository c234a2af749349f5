/*
 * Shows one captured message as a short toast through the shared single-toast helper when its body
 * runs.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import android.widget.Toast
import com.dordedor.zigzag.util.SingleToast

class ShowToastCoroutine {
    private class _coroutine(private val message: String) {
        fun invokeSuspend() {
            SingleToast.showToast(message, Toast.LENGTH_SHORT)
        }
    }
}

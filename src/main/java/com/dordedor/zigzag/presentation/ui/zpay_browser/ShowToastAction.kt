/*
 * Shows the message as a short toast through the shared single-toast helper.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.widget.Toast
import com.dordedor.zigzag.util.SingleToast

class ShowToastAction(private val message: String) {
    fun execute() {
        SingleToast.showToast(message, Toast.LENGTH_SHORT)
    }
}

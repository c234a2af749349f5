package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.util.SingleToast

/**
 * Forwards message to SingleToast with the same fixed second argument, 0, on every call.
 */
suspend fun showToast(message: String) = SingleToast.showToast(message, 0)

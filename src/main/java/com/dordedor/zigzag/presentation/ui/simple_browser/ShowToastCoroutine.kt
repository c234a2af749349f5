package com.dordedor.zigzag.presentation.ui.simple_browser

import android.widget.Toast
import com.dordedor.zigzag.util.SingleToast

/**
 * Forwards message to SingleToast with the same fixed second argument, Toast.LENGTH_SHORT, on every call.
 */
suspend fun showToast(message: String) = SingleToast.showToast(message, Toast.LENGTH_SHORT)

/*
 * Forwards toast requests from Java and Kotlin callers to a ToastHelper taken from Koin, covering
 * cancel, plain text, string resources and error messages.
 */
package com.dordedor.zigzag.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.dordedor.zigzag.extension.resolveErrorMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.toast.ToastHelper

object SingleToast : KoinComponent {
    /**
     * This is resolved through Koin on every access rather than cached.
     */
    private val toastService: ToastHelper get() = get()

    @JvmStatic
    fun cancelToast() {
        toastService.cancel()
    }

    @JvmStatic
    fun showErrorToast(error: Throwable?) {
        // A null error is passed straight to resolveErrorMessage.
        toastService.showToast(error.resolveErrorMessage(), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) = toastService.showToast(text, duration)

    @JvmStatic
    fun showToastResId(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        toastService.showResourceToast(resId, duration)
    }
}

/*
 * Hides the given onboarding toast view when run, so the hide can be posted with a delay.
 */
package com.dordedor.zigzag.presentation.ui.home.recommend

import androidx.core.view.isVisible

internal class ToastHideRunnable(private val toast: ViewOnboardingCompleteNotiToast) : Runnable {
    override fun run() {
        toast.isVisible = false
    }
}

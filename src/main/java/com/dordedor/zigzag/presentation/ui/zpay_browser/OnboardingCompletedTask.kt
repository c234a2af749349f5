/*
 * Sets the view model's onboarding state to false, then clears the stored callback.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

/**
 * 제이페이 온보딩 완료
 */
internal fun onboardingCompletedTask(
    activity: ZpayBrowserActivity
) {
    activity.getViewModel().updateOnboardingState(false)
    activity.getCallbackHolder().setCallback(null)
}

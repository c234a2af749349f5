package com.dordedor.zigzag.presentation.deep_link

/**
 * Marker for screens that deep links must not land on: they never become the deep-link target
 * and never count for the app's foreground checks.
 */
interface LockedActivity {
    /** Resolves the link this screen was started with and hands it on. */
    fun handleDeepLink()
}

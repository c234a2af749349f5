/*
 * Applies a ScreenTransition's pop enter and pop exit animations to the activity's pending
 * transition, and only below Android 14 (API 34); from that version on, both functions do nothing.
 */
package com.dordedor.zigzag.presentation.util

import android.app.Activity
import android.os.Build

fun Activity.overrideTransitionIn(type: ScreenTransition) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overridePendingTransition(type.popEnterAnim, type.popExitAnim)
    }
}

fun Activity.overrideTransitionOut(type: ScreenTransition) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overridePendingTransition(type.popEnterAnim, type.popExitAnim)
    }
}

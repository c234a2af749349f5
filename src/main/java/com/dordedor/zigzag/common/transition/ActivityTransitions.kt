package com.dordedor.zigzag.common.transition

import android.app.Activity
import com.dordedor.zigzag.R

/**
 * Window animations for starting and finishing activities. Call right after startActivity or
 * finish, as overridePendingTransition applies to the transition that was just requested.
 */
object ActivityTransitions {
    /**
     * The next screen appears without animation while the finishing one fades out.
     */
    @JvmStatic
    fun transitionEnterNoneExitFadeOut(activity: Activity) {
        activity.overridePendingTransition(0, R.anim.fade_out)
    }
}

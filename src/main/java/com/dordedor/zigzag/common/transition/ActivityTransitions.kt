package com.dordedor.zigzag.common.transition

import android.app.Activity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.ScreenTransition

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

    /**
     * The screen below fades in while the finishing one slides down (the reverse of a slide-up
     * start).
     */
    @JvmStatic
    fun transitionEnterFadeInExitSlideDown(activity: Activity) {
        activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_down)
    }

    /**
     * Plays a screen transition's start pair (its enter and exit animations) for the activity
     * that was just started.
     */
    @JvmStatic
    fun transition(activity: Activity, type: ScreenTransition) {
        activity.overridePendingTransition(type.enterAnim, type.exitAnim)
    }

    /**
     * The screen below slides in from the left while the finishing one leaves to the right (the
     * reverse of a slide-left start).
     */
    @JvmStatic
    fun transitionEnterSlideRightExitSlideRight(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_right_enter, R.anim.slide_right_exit)
    }
}

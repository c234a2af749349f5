/*
 * Animator listener base that tells an end after a cancel apart from a normal end. A flag is set
 * on cancel and cleared on start, and it sends each end callback to exactly one of two hooks.
 * Every hook does nothing unless a subclass overrides it.
 */
package com.dordedor.zigzag.presentation.util

import android.animation.Animator

open class CancelAwareAnimatorListener : Animator.AnimatorListener {

    private var cancelled: Boolean = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        notifyCancelled(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) {
            notifyEndedAfterCancel(animation)
            return
        }

        notifyEnded(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        notifyRepeated(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        // Reset on start so that a restarted animator reports a normal end again.
        cancelled = false
        notifyStarted(animation)
    }

    open fun notifyCancelled(animation: Animator) = Unit

    open fun notifyEnded(animation: Animator) = Unit

    open fun notifyEndedAfterCancel(animation: Animator) = Unit

    open fun notifyRepeated(animation: Animator) = Unit

    open fun notifyStarted(animation: Animator) = Unit
}

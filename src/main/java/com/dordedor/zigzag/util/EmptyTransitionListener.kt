/*
 * Implements every Transition.TransitionListener callback as a no-op, so subclasses can override
 * just the events they need; the class is open for that.
 */
package com.dordedor.zigzag.util

import androidx.transition.Transition

open class EmptyTransitionListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        //no op
    }

    override fun onTransitionEnd(transition: Transition) {
        //no op
    }

    override fun onTransitionCancel(transition: Transition) {
        //no op
    }

    override fun onTransitionPause(transition: Transition) {
        //no op
    }

    override fun onTransitionResume(transition: Transition) {
        //no op
    }
}

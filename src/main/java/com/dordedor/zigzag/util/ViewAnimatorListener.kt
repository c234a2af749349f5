/*
 * Provides a base Animator.AnimatorListener with empty callbacks that holds its view only weakly,
 * so a pending animation does not keep the view alive.
 */
package com.dordedor.zigzag.util

import android.animation.Animator
import android.view.View
import java.lang.ref.WeakReference

open class ViewAnimatorListener(view: View) : Animator.AnimatorListener {
    private var viewRef: WeakReference<View>? = WeakReference(view)
    /**
     * This is null once the view has been garbage collected.
     */
    val view: View? get() = viewRef?.get()

    override fun onAnimationStart(animator: Animator) {
        //no op
    }

    override fun onAnimationEnd(animator: Animator) {
        //no op
    }

    override fun onAnimationCancel(animator: Animator) {
        //no op
    }

    override fun onAnimationRepeat(animator: Animator) {
        //no op
    }
}

/*
 * Adds a one-shot end callback to an Animator.
 */
package com.dordedor.zigzag.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

fun Animator.doOnceOnEnd(onEnd: () -> Unit) {
    // The listener is never removed, so this flag keeps onEnd to the first end even if the
    // animator is restarted.
    var ended = false
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (!ended) {
                ended = true
                onEnd.invoke()
            }
        }
    })
}

/*
 * Shows and hides views either instantly or with a 150 ms slide transition run in the parent.
 * showForDuration slides a view in, then schedules it to slide out after a delay that defaults to
 * 5000 ms.
 */
package com.dordedor.zigzag.util

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager
import annotations.ViewConstructor

private fun View.animateVisibility(
    visibility: Boolean,
    slideEdge: Int = Gravity.BOTTOM,
) {
    val toVisibility = if (visibility) View.VISIBLE else View.GONE
    if (this.visibility == toVisibility) return

    post {
        // Without a ViewGroup parent nothing happens, and the visibility stays as it was.
        val viewGroup = this.parent as? ViewGroup ?: return@post
        // Running transitions are ended before the new one starts, so overlapping shows and hides
        // don't stack.
        TransitionManager.endTransitions(viewGroup)
        TransitionManager.beginDelayedTransition(
            viewGroup,
            Slide(slideEdge).addTarget(this).setDuration(150L),
        )
        this.visibility = toVisibility
    }
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.fadeIn() {
    animateVisibility(true)
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

@ViewConstructor
fun View.showForDefaultDuration() {
    showForDuration()
}

@ViewConstructor
fun View.showForDuration(duration: Long = 5000L) {
    animateVisibility(true)
    postDelayed({ fadeOutIfShown() }, duration)
}

private fun View.fadeOutIfShown() {
    // If the view or an ancestor is no longer shown when the delay ends, the hide is skipped.
    if (isShown) {
        animateVisibility(false)
    }
}

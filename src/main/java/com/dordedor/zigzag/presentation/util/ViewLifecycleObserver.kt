/*
 * Forwards pause and resume of a Lifecycle to registered BannerVisibility views and destroys them
 * on release; start syncs the views and subscribes, release ends the subscription.
 */
package com.dordedor.zigzag.presentation.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.style.BannerVisibility
import java.lang.ref.WeakReference

class ViewLifecycleObserver(
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
    // Views are held weakly so that registering does not keep them alive.
    private val views = hashSetOf<WeakReference<BannerVisibility>>()

    /**
     * A new view is brought to the current state at once instead of waiting for the next lifecycle
     * event.
     */
    fun addView(view: BannerVisibility) {
        when {
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> view.onResume()
            else -> view.onPause()
        }
        views.add(WeakReference(view))
    }

    fun start() {
        when {
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> dispatchResume()
            else -> dispatchPause()
        }
        lifecycle.addObserver(this)
    }

    fun release() {
        // Views already garbage-collected are skipped; their stale references stay in the set
        // until this clear.
        views.forEach { it.get()?.onDestroy() }
        views.clear()
        lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) = dispatchPause()
    override fun onResume(owner: LifecycleOwner) = dispatchResume()

    private fun dispatchPause() = views.forEach { it.get()?.onPause() }
    private fun dispatchResume() = views.forEach { it.get()?.onResume() }
}

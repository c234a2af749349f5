/*
 * Runs a listener once per attachment: on the first resume where the LazyLoadable reports a
 * triggered load, it consumes the trigger, invokes the listener and removes itself from the
 * lifecycle. It also detaches on destroy, so the lifecycle reference is dropped either way.
 */
package com.dordedor.zigzag.presentation.ui.home.lazy

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lazyload.LazyLoadable

class LazyLoadableOnceLifecycleObserver(
    private val loadTrigger: LazyLoadable,
    private val lazyLoadTriggeredListener: () -> Unit
) : DefaultLifecycleObserver {

    private var lifecycle: Lifecycle? = null

    private fun detachFromLifecycle() {
        this.lifecycle?.removeObserver(this)
        this.lifecycle = null
    }

    fun attachToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        this.lifecycle = lifecycle
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        detachFromLifecycle()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (loadTrigger.isLoadTriggered()) {
            loadTrigger.consumeLoadTrigger()
            lazyLoadTriggeredListener.invoke()
            // Removing the observer here means later resumes cannot invoke the listener again,
            // even if the trigger is set again.
            detachFromLifecycle()
        }
    }
}

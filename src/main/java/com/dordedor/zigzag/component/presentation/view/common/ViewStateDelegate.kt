/*
 * Keeps a lifecycle owner found from a view and at most one collection job. observe restarts
 * collection of a new StateFlow into the callback and pauses it whenever the lifecycle drops below
 * STARTED. attachTo must run before observe, because without an owner observe only cancels the old
 * job and collects nothing.
 */
package com.dordedor.zigzag.component.presentation.view.common

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Collects a [StateFlow] into [onStateChanged] while the attached view's lifecycle is at least STARTED.
 */
class ViewStateDelegate<T>(private val onStateChanged: (T) -> Unit) {
    private var lifecycleOwner: LifecycleOwner? = null
    private var collectJob: Job? = null

    fun attachTo(view: View) {
        // This is null when the view's tree has no lifecycle owner set, and later observe calls
        // then do nothing.
        lifecycleOwner = view.findViewTreeLifecycleOwner()
    }

    fun detach() {
        cancelCollection()
        // With the owner cleared, observe collects nothing until attachTo runs again.
        lifecycleOwner = null
    }

    fun cancelCollection() {
        collectJob?.cancel()
        collectJob = null
    }

    fun observe(stateFlow: StateFlow<T>) {
        // The old job is cancelled first, so two flows never feed the callback at the same time.
        collectJob?.cancel()
        lifecycleOwner?.let { owner ->
            collectJob = owner.lifecycleScope.launch {
                // repeatOnLifecycle cancels the inner collect when the lifecycle falls below
                // STARTED and restarts it on return. A StateFlow sends its current value on each
                // new collect, so the callback gets the latest state after every restart.
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    stateFlow.collect { onStateChanged(it) }
                }
            }
        }
    }
}

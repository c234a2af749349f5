/*
 * Forwards every value of a Boolean StateFlow to onStateChanged while the view's lifecycle owner
 * is at least STARTED. bindView must run before observeData, because with no owner observeData
 * only cancels the old job. detachView stops collection and drops the owner.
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

class ProductCardExcludedDelegate(
    private val onStateChanged: (Boolean) -> Unit
) {
    private var lifecycleOwner: LifecycleOwner? = null
    private var collectJob: Job? = null

    fun observeData(stateFlow: StateFlow<Boolean>) {
        // Cancelling first means only one flow is collected at a time, even when observeData is
        // called again with a new flow.
        collectJob?.cancel()
        lifecycleOwner?.let { owner ->
            collectJob = owner.lifecycleScope.launch {
                // Collection stops when the owner falls below STARTED and restarts when it
                // returns. StateFlow then replays its current value, so the callback gets the
                // latest state.
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    stateFlow.collect { onStateChanged(it) }
                }
            }
        }
    }

    fun bindView(view: View) {
        // This is null when no owner is set in the view tree, and observeData then starts nothing.
        lifecycleOwner = view.findViewTreeLifecycleOwner()
    }

    fun detachView() {
        cancelCollection()
        lifecycleOwner = null
    }

    fun cancelCollection() {
        collectJob?.cancel()
        collectJob = null
    }
}

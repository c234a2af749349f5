/*
 * Shows either a loading indicator or an error message with a retry button, driven by a
 * ContentState StateFlow. Collection runs in the lifecycle scope of the view tree's owner and only
 * while that owner is at least STARTED. It begins once both the flow is set and the view is
 * attached, in either order, and stops on detach.
 */
package com.dordedor.zigzag.component.presentation.view.pagination_footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding2.LoaderBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.ui.ContentState

class LoadMoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LoaderBinding = LoaderBinding.inflate(LayoutInflater.from(context), this)

    private var stateFlow: StateFlow<ContentState>? = null
    /**
     * Holds the one active collector, so that a new flow or a reattach replaces it instead of
     * adding a second collector that renders at the same time.
     */
    private var collectJob: Job? = null
    private var lifecycleOwner: LifecycleOwner? = null

    fun setStateFlow(stateFlow: StateFlow<ContentState>) {
        this.stateFlow = stateFlow
        startCollecting()
    }

    // Collects only while a lifecycle owner is attached and the flow is set.
    private fun startCollecting() {
        // The cancel comes before the early returns, so setting a flow while no owner is attached
        // still stops the previous collection.
        collectJob?.cancel()
        val flow = stateFlow ?: return
        val owner = lifecycleOwner ?: return
        collectJob = owner.lifecycleScope.launch {
            // Collection is cancelled when the owner drops below STARTED and restarted when it
            // returns; the StateFlow then re-emits its current value, so the view re-renders the
            // latest state.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { state -> renderState(state) }
            }
        }
    }

    private fun renderState(state: ContentState) {
        binding.apply {
            when (state) {
                is ContentState.LoadingState -> {
                    loaderView.isVisible = true
                    container.isVisible = false
                }
                is ContentState.ErrorState -> {
                    loaderView.isVisible = false
                    container.isVisible = true
                    messageText.text = context.getString(state.messageResId)
                    // The listener is replaced on every error emission, so the retry always runs
                    // the action of the latest error state.
                    button.setOnClickListener(state.onRetryClickListener)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This can be null when no lifecycle owner is set in the view tree; startCollecting then
        // returns without collecting.
        lifecycleOwner = this.findViewTreeLifecycleOwner()
        startCollecting()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        collectJob?.cancel()
        collectJob = null
        // With the owner cleared, a setStateFlow call made while detached only stores the flow,
        // and collection waits for the next attach.
        lifecycleOwner = null
    }
}

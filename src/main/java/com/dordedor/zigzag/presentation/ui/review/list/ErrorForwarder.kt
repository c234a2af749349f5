/*
 * Pushes the throwable of a failed async state into a MediatorLiveData; because the class is a
 * function type, an instance works directly as a state callback.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import androidx.lifecycle.MediatorLiveData
import app.state.AsyncState

/**
 * Forwards the throwable of a failed state to [data].
 */
class ErrorForwarder(private val data: MediatorLiveData<Throwable>) : (AsyncState<*>?) -> Unit {
    override operator fun invoke(state: AsyncState<*>?) {
        forwardError(state)
    }

    fun forwardError(state: AsyncState<*>?) {
        // Null and non-failure states are ignored, so the last error stays in place.
        val error = (state as? AsyncState.Failure)?.throwable
        if (error != null) {
            data.value = error
        }
    }
}

/*
 * Turns incoming DalmeLinState values into the widget state that the UI observes. Callers pass
 * states to reduce, which launches a coroutine in the given scope to emit them into a shared flow.
 * A collector started in init maps each emitted state through updateWidgetState and writes the
 * result into the state flow exposed as uiState. Until the first state is mapped, uiState holds a
 * Guide built from guideMessage.
 */
package com.dordedor.zigzag.service.scrollmision.reducer

import com.dordedor.zigzag.service.scrollmision.model.DalmeLinState
import com.dordedor.zigzag.service.scrollmision.widget.DalmeLinWidgetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Maps DalmeLinState updates onto widget UI state, starting on the guide message until the
 * first state is handled.
 */
class DalmeLinUIStateReducer(
    private val scope: CoroutineScope,
    private val guideMessage: String,
    private val remainStrFormat: String,
) {
    /**
     * With no replay and no extra buffer, an emit suspends until the collector started in init has
     * taken the value.
     */
    private val stateFlow: MutableSharedFlow<DalmeLinState> = MutableSharedFlow()
    private val widgetStateFlow: MutableStateFlow<DalmeLinWidgetState> = MutableStateFlow(
        DalmeLinWidgetState.Guide(
            guideMessage = guideMessage,
        )
    )

    /**
     * StateFlow drops a new value that equals the current one, and the widget states are data
     * classes, so two identical mappings in a row notify observers only once.
     */
    val uiState: StateFlow<DalmeLinWidgetState> = widgetStateFlow.asStateFlow()

    init {
        // The collector lives as long as scope, so cancelling scope also stops mapping for any
        // later reduce call.
        stateFlow.onEach {
            updateWidgetState(state = it)
        }.launchIn(scope = scope)
    }

    /**
     * The returned Job completes once the value has been emitted, so a caller can join it to wait
     * for the hand-off.
     */
    fun reduce(state: DalmeLinState): Job = scope.launch { stateFlow.emit(value = state) }

    private fun updateWidgetState(state: DalmeLinState) {
        // Running, Pause and Stop all produce a Timer carrying remainCount and differ only in the
        // two flags. Running sets enabled and scrolling, Pause sets enabled only, and Stop sets
        // neither. Any other state keeps the current widget state.
        widgetStateFlow.value = when (state) {
            is DalmeLinState.Idle, is DalmeLinState.Initial, is DalmeLinState.Start -> {
                DalmeLinWidgetState.Guide(guideMessage = guideMessage)
            }
            is DalmeLinState.Running -> {
                DalmeLinWidgetState.Timer(
                    isEnabled = true,
                    isScrolling = true,
                    remainCount = state.remainCount,
                    remainStrFormat = remainStrFormat,
                )
            }
            is DalmeLinState.Pause -> {
                DalmeLinWidgetState.Timer(
                    isEnabled = true,
                    isScrolling = false,
                    remainCount = state.remainCount,
                    remainStrFormat = remainStrFormat,
                )
            }
            is DalmeLinState.Stop -> {
                DalmeLinWidgetState.Timer(
                    isEnabled = false,
                    isScrolling = false,
                    remainCount = state.remainCount,
                    remainStrFormat = remainStrFormat,
                )
            }
            is DalmeLinState.Complete -> {
                // Complete replaces the timer with the state's button message.
                DalmeLinWidgetState.Completed(
                    message = state.buttonMessage
                )
            }
            else -> uiState.value
        }
    }
}

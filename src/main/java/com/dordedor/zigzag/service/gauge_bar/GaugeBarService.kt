/*
 * Fetches promotion gauge bar info, exposes the latest result as a state flow and emits each
 * applied state on an internal event stream. Both fetch methods reset everything when the injected
 * predicate says no. Only valid info is applied, and subscribeGaugeBarUpdateEvent merges emitted
 * states into a caller's own flow.
 */
package com.dordedor.zigzag.service.gauge_bar

import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInput
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarState
import com.dordedor.zigzag.service.gauge_bar.model.UxPromotionGaugeBarInfo
import gaugebar.GaugeBarRepository
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GaugeBarService(
    private val repository: GaugeBarRepository,
    val callGaugeBarUpdatedEvent: Observable<Boolean>,
    private val couldFetchGaugeInfo: () -> Boolean,
) {
    /**
     * Set only by fetchOnlyData, to the info of the state current before its request, and cleared
     * by clearData; fetch leaves it untouched.
     */
    var currentInfo: UxPromotionGaugeBarInfo? = null
        private set

    private val mutableGaugeBarState = MutableStateFlow<GaugeBarState>(GaugeBarState.Ready)

    val gaugeBarState: StateFlow<GaugeBarState> = mutableGaugeBarState.asStateFlow()

    /**
     * No replay or buffer: emit suspends until active subscribers take the value, and states
     * emitted before anyone subscribes are lost.
     */
    private val stateEventFlow: MutableSharedFlow<GaugeBarState> = MutableSharedFlow()

    suspend fun clearData() {
        val nextState = GaugeBarState.Ready
        mutableGaugeBarState.value = nextState
        stateEventFlow.emit(nextState)
        currentInfo = null
    }

    suspend fun fetch(
        storeHomeInput: GaugeBarInput.UxPromotionStoreHomeGaugeBarInput? = null,
        relatedItemInput: GaugeBarInput.UxPromotionRelatedItemGaugeBarInput? = null,
        searchResultInput: GaugeBarInput.UxPromotionSearchResultGaugeBarInput? = null,
    ): UxPromotionGaugeBarInfo? {
        if (!canFetchGaugeInfo()) {
            clearData()
            return null
        }

        // Unlike fetchOnlyData, repository errors here are not caught and reach the caller.
        return repository.getUxPromotionGaugeBar(
            storeHomeInput = storeHomeInput,
            relatedItemInput = relatedItemInput,
            searchResultInput = searchResultInput,
        ).let { info ->
            val validInfo = info?.takeIf { it.isValid }
            applyGaugeBarInfo(validInfo)
            validInfo
        }
    }

    suspend fun fetchOnlyData() {
        if (!canFetchGaugeInfo()) {
            clearData()
            return
        }

        currentInfo = (mutableGaugeBarState.value as? GaugeBarState.PromotionOn)?.gaugeBarInfo

        runCatching { repository.getPromotionGaugeBarOnly() }.onSuccess { info ->
            applyGaugeBarInfo(if (info != null && info.isValid) info else null)
        }.onFailure {
            // Failure is written only to gaugeBarState and not emitted, so subscribers merging
            // events never see it.
            mutableGaugeBarState.value = GaugeBarState.Failure(it)
        }
    }

    private suspend fun applyGaugeBarInfo(
        info: UxPromotionGaugeBarInfo?,
    ) {
        val nextState = GaugeBarState.from(info)
        mutableGaugeBarState.value = nextState
        stateEventFlow.emit(nextState)
    }

    fun canFetchGaugeInfo(): Boolean {
        return couldFetchGaugeInfo()
    }

    fun subscribeGaugeBarUpdateEvent(
        scope: CoroutineScope,
        gaugeBarInfoStateFlow: MutableStateFlow<GaugeBarState>,
    ): Job {
        return scope.launch {
            // launchIn starts the collector as a child of this coroutine, so cancelling the
            // returned Job stops collection.
            stateEventFlow.onEach { state ->
                if (state !is GaugeBarState.PromotionOff) {
                    // PromotionOff events are skipped, so the caller's flow keeps its previous
                    // merged state when the promotion turns off.
                    gaugeBarInfoStateFlow.value = gaugeBarInfoStateFlow.value.mergeWith(state)
                }
            }.launchIn(this)
        }
    }
}

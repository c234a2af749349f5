package com.dordedor.zigzag.service.gauge_bar.model

/**
 * State of the promotion gauge bar of a screen: nothing asked yet (Ready), a fetch running
 * (Loading), a failed fetch (Failure), or the fetched promotion (PromotionOn) or its absence
 * (PromotionOff).
 */
sealed class GaugeBarState {

    object Ready : GaugeBarState()

    object Loading : GaugeBarState()

    data class Failure(val throwable: Throwable) : GaugeBarState()

    data class PromotionOn(val gaugeBarInfo: UxPromotionGaugeBarInfo) : GaugeBarState()

    object PromotionOff : GaugeBarState()

    val isLoading: Boolean
        get() = this is Loading

    /** The gauge bar is shown (a promotion was fetched); GaugeBarStateManager refreshes only a shown bar. */
    fun isReady(): Boolean = this is PromotionOn

    /** The last fetch failed; GaugeBarStateManager reloads on the next resume. */
    val hasError: Boolean
        get() = this is Failure

    /**
     * The state after [next] arrives from the shared event flow: the newer state replaces this
     * one (GaugeBarService skips PromotionOff events before merging).
     */
    fun mergeWith(next: GaugeBarState): GaugeBarState = next

    companion object {
        /** PromotionOn for a fetched promotion, PromotionOff when there is none. */
        fun from(info: UxPromotionGaugeBarInfo?): GaugeBarState =
            if (info != null) PromotionOn(info) else PromotionOff
    }
}

package com.dordedor.zigzag.presentation.ui.pdp.component.product_summary

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the title component's badge cutoff and whether that cutoff has been reset.
 */
class PDPTitleWithProductSummaryComponentViewModel {

    /** The badge cutoff currently shown, or null when the badge has none. */
    var badgeCutoffValue: Long? = null

    private val badgeCutoffResetMutable = MutableStateFlow(false)
    val isBadgeCutoffReset: StateFlow<Boolean> = badgeCutoffResetMutable.asStateFlow()

    fun setBadgeCutoffReset(isReset: Boolean) {
        badgeCutoffResetMutable.value = isReset
    }
}

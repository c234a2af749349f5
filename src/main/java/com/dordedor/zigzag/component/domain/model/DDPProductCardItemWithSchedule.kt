/*
 * Wraps a product card with its date range; the status description is optional and stays null
 * unless passed.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DDPProductCardItemWithSchedule(
    val item: DDPProductCard,
    val schedule: DDPDateRange,
    val productStatusDescription: ProductStatusDescription? = null
) {
    /**
     * Two texts plus the shouldShowProduct flag.
     */
    @StabilityInferred(parameters = 1)
    data class ProductStatusDescription(
        val title: DDPText,
        val subtitle: DDPText,
        val shouldShowProduct: Boolean
    )
}

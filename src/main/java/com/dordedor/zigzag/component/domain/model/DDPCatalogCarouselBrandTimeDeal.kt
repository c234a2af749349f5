/*
 * Immutable DDPComponent value holding a header, a date-range schedule, and an optional band
 * banner, product-card carousel, button and UxUbl.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton

/**
 * Data-class equality and copy cover every field, and exposeNotificationButton is stored apart
 * from the nullable button.
 */
@StabilityInferred(parameters = 0)
data class DDPCatalogCarouselBrandTimeDeal(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader,
    val schedule: DDPDateRange,
    val bandBanner: DDPBandBanner?,
    val carousel: List<DDPProductCardItemWithSchedule>?,
    val exposeNotificationButton: Boolean,
    val button: UxCommonButton?,
    val ubl: UxUbl?,
) : DDPComponent

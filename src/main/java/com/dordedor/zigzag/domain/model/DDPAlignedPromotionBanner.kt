/*
 * Immutable DDP component, identified through its overridden id and type, that groups promotion
 * items under one alignment, background color and optional border.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation

/**
 * Data class equality compares itemList by its element contents.
 */
@StabilityInferred(parameters = 0)
data class DDPAlignedPromotionBanner(
    override val id: String,
    override val type: DDPComponentType,
    val alignment: String,
    val backgroundColor: ColorFoundation,
    val backgroundBorder: StrokeFoundation?,
    val refreshInterval: Float?,
    val itemList: List<DDPAlignedPromotionBannerItem>,
) : DDPComponent

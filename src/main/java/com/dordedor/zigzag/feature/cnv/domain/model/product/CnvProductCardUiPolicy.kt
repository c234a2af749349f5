/*
 * Groups a product card's display settings; every field except the not-my-tasty flag may be null.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.CardItemStyle

@StabilityInferred(parameters = 1)
data class CnvProductCardUiPolicy(
    val cardItemStyle: String?,
    val columnCount: Int?,
    val imageRatio: Float?,
    val isEnabledNotMyTasty: Boolean,
    val titleLineNumber: Int?,
) {
    /**
     * Recomputed on each read by passing cardItemStyle to CardItemStyle.safeValueOf; true only
     * when that yields Contents.
     */
    val isContents: Boolean
        get() = CardItemStyle.safeValueOf(cardItemStyle) == CardItemStyle.Contents
}

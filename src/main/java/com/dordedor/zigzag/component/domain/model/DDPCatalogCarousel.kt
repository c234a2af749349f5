/*
 * Immutable carousel content: a list of product cards, an optional column count, an optional more
 * button, and a changed-data flag that defaults to true.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonButton

@StabilityInferred(parameters = 0)
data class DDPCatalogCarousel(
    val itemList: List<DDPProductCard>,
    val columnCount: Float?,
    val moreButton: UxCommonButton? = null,
    val withChangedData: Boolean = true,
)

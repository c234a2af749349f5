/*
 * Carries the state of one lens search region: its active rectangle, an optional inactive point,
 * the bottom panel state and the server log.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.dordedor.zigzag.log.model.CrJson

data class LensSearchResult(
    val isActive: Boolean,
    val activeRect: Rect,
    val inactivePoint: Offset?,
    val bottomUIState: LensSearchState,
    val indexFromRes: Int,
    val serverLog: CrJson?,
) {
    /**
     * Null unless the bottom state is Success, in which case it is that state's product list.
     */
    val items: List<GoodsGridItem>? get() = (bottomUIState as? LensSearchState.Success)?.productList

    val hasInactivePoint: Boolean
        get() = inactivePoint != null
}

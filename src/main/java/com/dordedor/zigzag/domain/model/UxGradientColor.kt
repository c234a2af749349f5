/*
 * Describes a gradient as an optional angle plus colors, each placed at a float location.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonColor

data class UxGradientColor(
    val colorAngle: Int?,
    val colorItemList: List<UxGradientColorItem>
) {
    data class UxGradientColorItem(
        val color: UxCommonColor,
        val location: Float
    )
}

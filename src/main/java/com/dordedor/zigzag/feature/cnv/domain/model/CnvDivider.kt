/*
 * Groups a divider's color, integer height and margin into one immutable data value.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvDivider(
    val color: CnvColor,
    val height: Int,
    val margin: CnvMargin,
)

/*
 * Holds a chip's fill color together with separate dark and light border colors.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvColorChip(
    val borderColorDark: CnvColor,
    val borderColorLight: CnvColor,
    val color: CnvColor,
)

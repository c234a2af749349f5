/*
 * Color model holding an optional hex color and an optional token color.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvColor(
    val hex: CnvHexColor?,
    val token: CnvTokenColor?
)

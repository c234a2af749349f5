/*
 * Pairs a required normal color string with an optional dark string that may be null.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvHexColor(
    val dark: String?,
    val normal: String,
)

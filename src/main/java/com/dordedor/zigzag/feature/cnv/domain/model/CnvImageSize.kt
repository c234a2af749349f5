/*
 * Holds integer width and height plus an optional ratio that is stored, not computed from them.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvImageSize(
    val height: Int,
    val ratio: Float?,
    val width: Int,
)

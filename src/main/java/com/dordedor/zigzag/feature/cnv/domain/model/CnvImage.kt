/*
 * Holds a required normal image string, an optional dark string and an optional size.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvImage(
    val dark: String?,
    val normal: String,
    val size: CnvImageSize?,
)

/*
 * Pairs an icon key string with an optional tint color, which may be null.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvIconToken(
    val key: String,
    val tintColor: CnvColor?,
)

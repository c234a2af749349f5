/*
 * Wraps a single string key for a token color.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvTokenColor(
    val key: String,
)

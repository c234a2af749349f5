/*
 * Pairs required normal HTML text with an optional dark text that may be null.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvHtmlText(
    val dark: String?,
    val normal: String,
)

/*
 * Holds plain text, which is always present, plus an optional color and an optional HTML form.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvText(
    val color: CnvColor?,
    val html: CnvHtmlText?,
    val text: String,
)

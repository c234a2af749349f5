/*
 * Holds display text, while the HTML flag and the style may be absent.
 */
package com.dordedor.zigzag.data.response

data class UxTextResponse(
    override val type: UxItemType,
    val text: String,
    val isHtmlText: Boolean? = null,
    val style: String? = null
) : UxComponentResponse

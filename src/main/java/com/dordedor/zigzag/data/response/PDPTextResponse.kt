/*
 * Maps a product detail text component into a UxText, filling in defaults for the optional fields.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxTextStyle
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.component.domain.model.UxText

data class PDPTextResponse(
    override val type: PDPComponentType,
    val text: String,
    val isHtmlText: Boolean? = null,
    val style: String? = null,
) : PDPComponentResponse {

    fun toUxDomain(): UxText =
        UxText(
            text = text,
            isHtmlText = isHtmlText ?: false,
            style = try {
                // A null style skips the lookup, and valueOf accepts only an exact UxTextStyle
                // constant name.
                style?.let { UxTextStyle.valueOf(it) }
            } catch (e: IllegalArgumentException) {
                // An unrecognised style name becomes null instead of failing the whole mapping.
                null
            },
        )
}

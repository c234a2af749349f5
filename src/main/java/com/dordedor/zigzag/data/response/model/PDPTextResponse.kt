/*
 * Turns a text component response into a UxText, resolving the style name to a UxTextStyle
 * constant and defaulting the HTML flag to false.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.component.domain.model.UxTextStyle
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

data class PDPTextResponse(
    override val type: PDPComponentType,
    val text: String,
    val isHtmlText: Boolean? = null,
    val style: String? = null
) : PDPComponentResponse {
    fun toUxDomain(): UxText {
        // Unknown style names fall back to no style
        val textStyle = style?.let { styleType ->
            try {
                // enumValueOf matches the exact constant name, case included. Any spelling that
                // differs throws, and the catch below turns that into a null style.
                enumValueOf<UxTextStyle>(styleType)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        return UxText(
            text = text,
            isHtmlText = isHtmlText ?: false,
            style = textStyle
        )
    }
}

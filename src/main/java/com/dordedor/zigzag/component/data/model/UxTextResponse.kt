/*
 * Turns a text response into UxText, treating a missing HTML flag as false and parsing the style
 * name into UxTextStyle.
 */
package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.component.domain.model.UxTextStyle

data class UxTextResponse(
    override val type: UxItemType,
    val text: String,
    val isHtmlText: Boolean? = null,
    val style: String? = null
) : UxComponentResponse {
    override val position: Int?
        get() = super.position

    fun toDomain(): UxText {
        return UxText(
            text, isHtmlText ?: false, style?.let {
                // enumValueOf needs an exact constant name and throws on any other name; the catch
                // turns that into a null style instead of a crash.
                try {
                    enumValueOf<UxTextStyle>(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        )
    }
}

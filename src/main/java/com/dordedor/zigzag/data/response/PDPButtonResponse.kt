/*
 * Maps a button response onto the domain UxButton, filling defaults for optional fields: a missing
 * isHtmlText becomes false, and the style string is parsed into UxButtonStyle.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxButtonStyle
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.component.domain.model.UxButton

data class PDPButtonResponse(
    override val type: PDPComponentType,
    val isHtmlText: Boolean? = null,
    val linkUrl: String,
    val log: String? = null,
    val style: String? = null,
    val text: String,
    val ubl: UxUbl?,
) : PDPComponentResponse {
    fun toUxDomain(): UxButton = UxButton(
        text = text,
        isHtmlText = isHtmlText ?: false,
        style = style?.let {
            // enumValueOf matches the constant name exactly, so an unknown or differently cased
            // style gives a null style instead of failing the whole conversion.
            try {
                enumValueOf<UxButtonStyle>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        },
        log = log,
        linkUrl = linkUrl,
        ubl = ubl,
    )
}

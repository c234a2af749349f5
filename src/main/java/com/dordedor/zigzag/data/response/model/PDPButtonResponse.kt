/*
 * Converts a product-detail button response into the UxButton domain model and fills defaults for
 * its optional fields.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxButtonStyle
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.log.model.UxUbl

data class PDPButtonResponse(
    override val type: PDPComponentType,
    val isHtmlText: Boolean? = null,
    val linkUrl: String,
    val log: String? = null,
    val style: String? = null,
    val text: String,
    val ubl: UxUbl?
) : PDPComponentResponse {
    /**
     * A missing isHtmlText becomes false. valueOf needs an exact constant name, so any unknown or
     * differently cased style string throws, and runCatching turns that into a null style.
     */
    fun toUxDomain(): UxButton {
        return UxButton(
            text = text,
            isHtmlText = isHtmlText ?: false,
            style = style?.let { runCatching { UxButtonStyle.valueOf(it) }.getOrNull() },
            log = log,
            linkUrl = linkUrl,
            ubl = ubl
        )
    }
}

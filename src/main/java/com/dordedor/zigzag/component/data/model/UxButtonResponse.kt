package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxButtonStyle
import com.dordedor.zigzag.log.model.UxUbl

data class UxButtonResponse(
    override val type: UxItemType,
    val isHtmlText: Boolean? = null,
    val linkUrl: String,
    val log: String? = null,
    val style: String? = null,
    val text: String,
    val ubl: UxUbl?,
) : UxComponentResponse {

    /**
     * A missing isHtmlText becomes false. style must match a UxButtonStyle constant name exactly,
     * case included, so a null style stays null.
     */
    fun toDomain(): UxButton = UxButton(
        text = this.text,
        isHtmlText = this.isHtmlText ?: false,
        // unknown style names map to null
        style = style?.runCatching { UxButtonStyle.valueOf(this) }?.getOrNull(),
        log = log,
        linkUrl = linkUrl,
        ubl = ubl
    )
}

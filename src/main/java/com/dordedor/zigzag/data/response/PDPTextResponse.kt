package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxTextStyle
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

data class PDPTextResponse(
    override val type: PDPComponentType,
    val text: String,
    val isHtmlText: Boolean? = null,
    val style: String? = null,
) : PDPComponentResponse {

    /**
     * A missing isHtmlText is treated as false.
     */
    fun toUxDomain(): UxItem.UxText =
        UxItem.UxText(
            text = text,
            isHtmlText = isHtmlText ?: false,
            style = try {
                // valueOf throws IllegalArgumentException for a name outside UxTextStyle. That
                // case and a null style both yield a null style.
                style?.let { UxTextStyle.valueOf(it) }
            } catch (e: IllegalArgumentException) {
                null
            },
        )
}

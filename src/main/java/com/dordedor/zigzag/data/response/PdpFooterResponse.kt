/*
 * Turns a footer response into the domain PDPFooter by wrapping its two required values.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.domain.model.pdp.PDPFooter
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class PdpFooterResponse(
    val content: UxCommonText,
    val backgroundColor: UxCommonColor,
) {
    /**
     * Both fields are non-null, so content always becomes a TextElement and backgroundColor a
     * ColorFoundation, with no null branch.
     */
    fun toDomain(): PDPFooter {
        return PDPFooter(
            content = TextElement(content),
            backgroundColor = ColorFoundation(backgroundColor),
        )
    }
}

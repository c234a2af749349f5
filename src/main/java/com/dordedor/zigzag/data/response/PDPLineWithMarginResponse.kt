/*
 * Describes a line component and converts it into UxLineWithMargin, filling in defaults so that
 * the color and margin it produces are never null.
 */
package com.dordedor.zigzag.data.response

import app.ui.Margin
import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType

import com.dordedor.zigzag.data.response.model.UxMarginResponse
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.domain.model.UxLineWithMargin

data class PDPLineWithMarginResponse(
    override val type: PDPComponentType,
    val id: String? = null,
    val backgroundColor: UxCommonColor? = null,
    val height: Int? = null,
    val margin: UxMarginResponse? = null
) : PDPComponentResponse {
    fun toUxDomain(): UxLineWithMargin {
        return UxLineWithMargin(
            id = this.id,
            color = this.backgroundColor?.normal ?: "",
            height = this.height.orZero(),
            margin = this.margin?.let {
                Margin(
                    top = it.top,
                    left = it.left,
                    bottom = it.bottom,
                    right = it.right
                )
            } ?: Margin()
        )
    }
}

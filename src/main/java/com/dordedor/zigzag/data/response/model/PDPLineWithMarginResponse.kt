/*
 * Converts a line-with-margin response into the UI domain line, replacing an absent color or
 * margin with a default.
 */
package com.dordedor.zigzag.data.response.model

import app.ui.Margin
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

data class PDPLineWithMarginResponse(
    override val type: PDPComponentType,
    val id: String? = null,
    val backgroundColor: UxCommonColor? = null,
    val height: Int? = null,
    val margin: UxMarginResponse? = null
) : PDPComponentResponse {
    /**
     * Color falls back to an empty string when either the color or its normal value is missing.
     * The response margin's four sides are copied into a Margin, or a default Margin is used when
     * there is none.
     */
    fun toUxDomain(): UxLineWithMargin =
        UxLineWithMargin(
            id = id,
            color = backgroundColor?.normal.orEmpty(),
            height = height.unboxOrZero,
            margin = margin?.let { Margin(top = it.top, left = it.left, bottom = it.bottom, right = it.right) }
                ?: Margin()
        )
}

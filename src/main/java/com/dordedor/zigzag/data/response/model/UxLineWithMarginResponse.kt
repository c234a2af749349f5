package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import app.ui.Margin
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

data class UxLineWithMarginResponse(
    override val type: UxItemType,
    val backgroundColor: UxCommonColor? = null,
    val height: Int? = null,
    val margin: UxMarginResponse? = null
) : UxComponentResponse {
    /**
     * A null background colour gives an empty colour string and the height passes through
     * unboxOrZero. Margin takes its arguments as top, left, bottom, right, so a response margin of
     * top 8, left 16, bottom 4, right 0 becomes Margin(8, 16, 4, 0), and a missing margin gives
     * all zeros.
     */
    fun toDomain(): UxLineWithMargin {
        return UxLineWithMargin(
            color = backgroundColor?.normal.orEmpty(),
            height = height.unboxOrZero,
            margin = margin?.let { Margin(it.top, it.left, it.bottom, it.right) } ?: Margin(0, 0, 0, 0)
        )
    }
}

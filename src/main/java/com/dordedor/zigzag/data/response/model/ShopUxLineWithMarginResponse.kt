/*
 * Holds a line-with-margin component from the shop UX response, where every field may be absent.
 * It maps the component to the domain UxLineWithMargin, filling each missing value with a default.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.Margin
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

@StabilityInferred(parameters = 0)
data class ShopUxLineWithMarginResponse(
    override val type: ShopUxComponentType,
    val backgroundColor: UxCommonColor? = null,
    val height: Int? = null,
    val margin: UxMarginResponse? = null,
) : ShopUxComponentResponse {

    override fun toDomain(): UxLineWithMargin {
        // A null backgroundColor, or a null normal value inside it, yields an empty color string.
        // The height is passed through unboxOrZero.
        return UxLineWithMargin(
            color = backgroundColor?.normal.orEmpty(),
            height = height.unboxOrZero(),
            margin = margin?.let {
                // Each side is copied one to one from the response margin. When margin is null,
                // all four sides fall back to 0.
                Margin(
                    top = it.top,
                    left = it.left,
                    bottom = it.bottom,
                    right = it.right
                )
            } ?: Margin(top = 0, left = 0, bottom = 0, right = 0)
        )
    }

}

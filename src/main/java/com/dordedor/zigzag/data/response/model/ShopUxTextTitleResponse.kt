/*
 * Maps a shop text-title response to a UxTextTitle, passing the text, optional subText and
 * sponsored flag straight through.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UxTextTitle

@StabilityInferred(parameters = 1)
data class ShopUxTextTitleResponse(
    override val type: ShopUxComponentType,
    val text: String,
    val subText: String? = null,
    val isSponsored: Boolean,
) : ShopUxComponentResponse {
    override fun toDomain(): UxTextTitle {
        // The third argument is always passed as null here.
        return UxTextTitle(text, subText, null, isSponsored)
    }
}

/*
 * Optional fill color, border color and image URL for a search filter icon.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class SearchFilterIcon(
    val color: ColorFoundation?,
    val borderColor: ColorFoundation?,
    val imageUrl: String?
)

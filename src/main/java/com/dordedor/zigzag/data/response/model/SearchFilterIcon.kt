/*
 * Groups the optional fill color, border color and image URL for one filter icon.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class SearchFilterIcon(
    val color: ColorFoundation?,
    val borderColor: ColorFoundation?,
    val imageUrl: String?
)

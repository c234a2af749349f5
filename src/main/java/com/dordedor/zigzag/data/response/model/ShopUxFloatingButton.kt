/*
 * Holds a floating button's required text, background color and link URL, plus log data and an
 * icon URL that may be null.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class ShopUxFloatingButton(
    val text: UxCommonText,
    val backgroundColor: UxCommonColor,
    val linkUrl: String,
    val ubl: UxUbl?,
    val iconUrl: UxCommonImageUrl?,
)

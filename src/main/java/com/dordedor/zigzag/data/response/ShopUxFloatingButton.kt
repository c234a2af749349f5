/*
 * Describes a floating button: its text, background color and link URL are required, while the ubl
 * value and icon image may be null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl

data class ShopUxFloatingButton(
        val text: UxCommonText,
        val backgroundColor: UxCommonColor,
        val linkUrl: String,
        val ubl: UxUbl?,
        val iconUrl: UxCommonImageUrl?,
)

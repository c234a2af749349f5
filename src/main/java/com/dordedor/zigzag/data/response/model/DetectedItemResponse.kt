/*
 * Holds a detection result code, its crop box, an optional crop center and the matched goods
 * items.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse

data class DetectedItemResponse(
    val resultCode: String,
    val cropBox: PositionBox,
    val cropCenter: CropCenter?,
    val itemList: List<UxItemGoodsResponse>,
)

/*
 * Holds a result code, crop box, optional crop center and item list.
 */
package com.dordedor.zigzag.data.response

data class DetectedItemResponse(
    val resultCode: String,
    val cropBox: PositionBox,
    val cropCenter: CropCenter?,
    val itemList: List<UxItemGoodsResponse>
)

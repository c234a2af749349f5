/*
 * Groups one detection result: its result code, crop box and optional center, matching goods
 * cards, and optional server log.
 */
package com.dordedor.zigzag.domain.model.search

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.data.response.model.CropCenter
import com.dordedor.zigzag.data.response.model.PositionBox
import com.dordedor.zigzag.log.model.CrJson

data class DetectedItem(
    val resultCode: String,
    val cropBox: PositionBox,
    val cropCenter: CropCenter?,
    val similarProductList: List<UxGoodsCard>,
    val serverLog: CrJson?,
)

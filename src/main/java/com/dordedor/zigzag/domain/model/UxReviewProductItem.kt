/*
 * Holds one product entry shown in the review UI: its display texts, thumbnail, list position,
 * component type and optional UBL log data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewProductItem(
    val type: ReviewUxComponentType,
    val position: Int,
    val id: String,
    val name: UxCommonText,
    val salesStatusText: UxCommonText?,
    val thumbnailImage: UxReviewProductItemImage,
    val ubl: UxUbl?
)

/*
 * Groups photo reviews with their header info; totalCount is stored, not counted from itemList.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class UxPhotoReviewList(
    val totalCount: Int,
    val info: UxPhotoReviewInfo,
    val itemList: List<UxPhotoReview>,
    val ubl: UxUbl?,
)

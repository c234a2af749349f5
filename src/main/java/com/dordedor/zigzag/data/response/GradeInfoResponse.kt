/*
 * Bundles an optional header and an optional footer with a non-null list of per-category score
 * responses.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.store_home.SellerGradeInfoFooter
import com.dordedor.zigzag.domain.model.store_home.SellerGradeInfoHeader

data class GradeInfoResponse(
    val sellerGradeInfoHeader: SellerGradeInfoHeader?,
    val sellerGradeInfoFooter: SellerGradeInfoFooter?,
    val scoreListPerCategory: List<SellerGradeCategoryScoreResponse>,
)

/*
 * Carries display data for one benefit entry: shared text, image and button types plus the plain
 * product id it points to.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewCreatedRankingBenefitBoost(
    val title: UxCommonText,
    val thumbnailUrl: UxCommonImageUrl,
    val productId: String,
    val productName: UxCommonText,
    val button: UxCommonButton,
)

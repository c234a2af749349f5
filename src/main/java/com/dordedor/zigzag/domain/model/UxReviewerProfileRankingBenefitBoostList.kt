/*
 * Groups a titled list of boost items with an optional ubl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Unlike its items, this class is not Parcelable, so it cannot be parceled whole.
 */
data class UxReviewerProfileRankingBenefitBoostList(
    val title: UxCommonText,
    val itemList: List<UxReviewerProfileRankingBenefitBoost>,
    val ubl: UxUbl?
)

/*
 * Immutable value that groups title and ranking texts, an optional description and icon, the tier
 * icon list, a view label, a landing URL and the tier contents.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewerMyRanking(
    val titleText: UxCommonText,
    val rankingText: UxCommonText,
    val description: UxBackgroundCommonText?,
    val iconUrl: UxCommonImageUrl?,
    val tierRangeIconList: List<UxRankingTierIcon>,
    val rankingViewText: UxCommonText,
    val landingUrl: String,
    val contents: UxRankingTierContents
) : Parcelable

/*
 * Immutable value for one boost item: thumbnail, title, subtitle and landing URL.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewerProfileRankingBenefitBoost(
    val thumbnailUrl: UxCommonImageUrl,
    val title: UxCommonText,
    val subTitle: UxCommonText,
    val landingUrl: String,
    val ubl: UxUbl?
) : Parcelable

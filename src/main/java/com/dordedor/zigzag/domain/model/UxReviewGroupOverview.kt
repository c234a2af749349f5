/*
 * Bundles an optional description text with aggregate review stats, made Parcelable through
 * kotlinx.parcelize's @Parcelize.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewGroupOverview(
    val description: UxCommonText?,
    val aggregate: UxReviewStats,
) : Parcelable

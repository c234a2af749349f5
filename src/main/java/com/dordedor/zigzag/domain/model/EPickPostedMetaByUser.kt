/*
 * Parcelable, so it can travel in Android Bundles; holds isFirst and todayCreatedCount.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EPickPostedMetaByUser(
    val isFirst: Boolean,
    val todayCreatedCount: Int,
) : Parcelable

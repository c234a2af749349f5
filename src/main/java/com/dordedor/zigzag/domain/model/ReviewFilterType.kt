/*
 * Two review filter kinds, Parcelable so they can travel inside Android Bundles.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReviewFilterType : Parcelable {
    PRODUCT_OPTION,
    CUSTOM_INFO,
}

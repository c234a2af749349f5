/*
 * Pair of an icon URL and a text that can be put in a Parcel; either may be null.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxGoodsCardFomo(
    val iconImageUrl: String?,
    val text: String?,
) : Parcelable

/*
 * Parcelable pair of a style value and its color string, held in Shop.styleList.
 */
package com.dordedor.zigzag.shared_model.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopStyle(
    val value: String,
    val color: String
) : Parcelable

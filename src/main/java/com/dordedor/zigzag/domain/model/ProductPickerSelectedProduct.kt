/*
 * Holds a selected product's non-null IDs, shop name, title, URL and image URL, and is parcelable
 * via Parcelize.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductPickerSelectedProduct(
    val shopId: String,
    val catalogProductId: String,
    val shopName: String,
    val title: String,
    val url: String,
    val imageUrl: String
): Parcelable

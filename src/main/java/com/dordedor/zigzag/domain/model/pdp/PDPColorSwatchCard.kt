/*
 * Holds the data for one swatch card, and Parcelize lets it be written to and read from an Android
 * Parcel.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import kotlinx.parcelize.Parcelize

/**
 * isSelected and isDimmed are separate flags, so a card may carry either, both or neither;
 * statusText, catalogProductId and ubl may be null.
 */
@ClassRetainedMarker
@Parcelize
data class PDPColorSwatchCard(
    val imageUrl: String,
    val isSelected: Boolean,
    val isDimmed: Boolean,
    val statusText: UxCommonText?,
    val type: BrowsingType,
    val shopId: String,
    val catalogProductId: String?,
    val url: String,
    val ubl: UxUbl?,
) : Parcelable

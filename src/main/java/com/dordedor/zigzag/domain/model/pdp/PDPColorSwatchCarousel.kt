/*
 * Groups an ordered list of swatch cards into one component.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes swatchItemList in order, so card order survives a parcel round trip.
 */
@ClassRetainedMarker
@Parcelize
data class PDPColorSwatchCarousel(
    override val type: PDPComponentType,
    override val id: String,
    val swatchItemList: List<PDPColorSwatchCard>,
) : PDPComponent, Parcelable

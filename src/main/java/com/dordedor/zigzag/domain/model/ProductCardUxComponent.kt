/*
 * Wraps a ProductCard with the position and item type that UxComponentResponse requires, and can
 * be written to a Parcel via Parcelize.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCardUxComponent(override val position: Int, override val type: UxItemType, val productCard: ProductCard) :
    UxComponentResponse, Parcelable

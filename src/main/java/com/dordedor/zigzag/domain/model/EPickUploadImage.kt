/*
 * Parcelable bundle of an upload image, its selected products and an optional hash.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EPickUploadImage(
    val uploadImage: UploadImage,
    val productList: List<EpickSelectedProduct> = emptyList(),
    val hash: Int? = null,
) : Parcelable {
    /**
     * Filtered anew on each read, keeping list order.
     */
    val wornProductList: List<EpickSelectedProduct> get() = productList.filter { it.isWorn() }
}

/*
 * @Parcelize generates the Parcelable code, so this product-id, flag and option-list filter input
 * can be written to and read from a Parcel.
 */
package com.dordedor.zigzag.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewCustomFilterQueryInput(
    val productId: String,
    val myCustomFilterChecked: Boolean,
    val optionList: List<ReviewOptionInput>
) : Parcelable

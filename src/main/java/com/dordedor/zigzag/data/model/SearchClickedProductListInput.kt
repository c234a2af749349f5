/*
 * A Parcelable id and type pair, so it can be carried in Android Bundles and Intents.
 */
package com.dordedor.zigzag.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchClickedProductListInput(
    val id: String,
    val type: String,
) : Parcelable

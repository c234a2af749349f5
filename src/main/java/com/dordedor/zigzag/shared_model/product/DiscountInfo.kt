/*
 * Holds parcelable discount data read from JSON (image_url to imageUrl) and decides whether its
 * image or its title is shown, never both.
 */
package com.dordedor.zigzag.shared_model.product

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@ClassRetainedMarker
@Parcelize
data class DiscountInfo(
        val title: String?,
        val color: String?,
        @SerializedName("image_url") val imageUrl: String?
) : Parcelable {

    val shouldShow: Boolean get() = shouldShowImage || shouldShowText
    val shouldShowImage: Boolean get() = !imageUrl.isNullOrEmpty()
    /**
     * The image wins: with imageUrl "a.png" and title "10%", only the image shows, and the text
     * shows only when imageUrl is empty.
     */
    val shouldShowText: Boolean get() = !shouldShowImage && !title.isNullOrEmpty()
}

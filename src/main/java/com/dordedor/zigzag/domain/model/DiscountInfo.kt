/*
 * Parcelable discount data, read by Gson with image_url mapped to imageUrl, that decides whether
 * to show an image or text.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountInfo(
    val title: String?,
    val color: String?,
    @SerializedName("image_url") val imageUrl: String?
) : Parcelable {

    val shouldShow: Boolean
        get() = shouldShowImage || shouldShowText

    val shouldShowImage: Boolean
        get() = !imageUrl.isNullOrEmpty()

    /**
     * The image wins over text: with imageUrl "" and title "Sale", text shows; with any non-empty
     * imageUrl, text is hidden.
     */
    val shouldShowText: Boolean
        get() = !shouldShowImage && !title.isNullOrEmpty()

}

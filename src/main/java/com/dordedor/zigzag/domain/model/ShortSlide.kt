/*
 * Holds a shop's short slide set: the shop's id and name, a required first main title, an optional
 * second title and subtitle, and an ordered list of slides. Each slide pairs one image with a list
 * of product cards.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every field type, including the nested slides, has
 * to be parcelable itself.
 */
@StabilityInferred(parameters = 0)
@ClassRetainedMarker
@Parcelize
data class ShortSlide(
    val id: String,
    val shopId: String,
    val shopName: String,
    @SerializedName("main_title_1") val mainTitle1: TextElement,
    @SerializedName("main_title_2") val mainTitle2: TextElement?,
    val subTitle: TextElement?,
    val slide: List<Slide>,
) : Parcelable {

    /**
     * Nothing here requires products, so itemList may be empty.
     */
    @StabilityInferred(parameters = 0)
    @ClassRetainedMarker
    @Parcelize
    data class Slide(
        val id: String,
        val image: ImageFoundation,
        val itemList: List<DDPProductCard>,
    ) : Parcelable
}

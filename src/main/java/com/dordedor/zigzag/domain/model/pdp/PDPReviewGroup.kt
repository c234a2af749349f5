/*
 * Models one review section of a product page as a parcelable component; count, average and
 * maximum rating stay strings, so nothing here parses or range-checks them.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

import kotlinx.parcelize.Parcelize

import annotations2.ClassRetainedMarker

@ClassRetainedMarker
@Parcelize
data class PDPReviewGroup(
    override val type: PDPComponentType,
    override val id: String,
    val reviewCount: String,
    val moreActionButton: ButtonElement?,
    val ratingsAverage: String,
    val maxRatings: String,
    val summaryText: TextElement?,
    val itemList: List<PDPReviewItem>
) : PDPComponent, Parcelable {

    /**
     * One review entry; landingUrl and ubl are nullable, so an entry may lack a link or log data.
     */
    @ClassRetainedMarker
    @Parcelize
    data class PDPReviewItem(
        val thumbnail: PDPReviewThumbnail,
        val content: String,
        val landingUrl: String?,
        val ubl: UxUbl?
    ) : Parcelable
}

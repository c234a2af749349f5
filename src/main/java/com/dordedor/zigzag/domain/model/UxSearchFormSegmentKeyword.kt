/*
 * Describes a search-form segment-keyword section as a UxItem: an id, a display type, an optional
 * header and a list of keyword items.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class UxSearchFormSegmentKeyword(
    val id: String,
    val searchSegmentKeywordType: UxSearchSegmentType,
    val searchContentHeader: UxSearchFormContentHeader?,
    val segmentKeywordItemList: List<UxSearchFormSegmentKeywordItem>
): UxItem {

    /**
     * The type is set on the whole section rather than on each item, so every item in one section
     * shares it.
     */
    enum class UxSearchSegmentType() {
        ICON_ONLY,
        ICON_AND_COUPON,
        ICON_AND_ARROW
    }

    /**
     * Only id, title and icon must be non-null, but every parameter lacks a default, so callers
     * must pass the nullable ones explicitly.
     */
    data class UxSearchFormSegmentKeywordItem(
        val id: String,
        val title: TextElement,
        val icon: ImageFoundation,
        val subTitle: TextElement?,
        val pointColor: ColorFoundation?,
        val landingUrl: String?,
        val ubl: UxUbl?,
    )

}

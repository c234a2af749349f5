/*
 * Converts a badge response whose type is a string into one of two badge domain models, and gives
 * null for any other type string.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxBadgeBorder
import com.dordedor.zigzag.domain.model.UxBadgeComponent
import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.domain.model.UxImageSize
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxBadgeComponentType

/**
 * All fields except type are nullable, so a badge can arrive with only the fields its own kind
 * uses.
 */
data class UxBadgeComponentResponse(
    val type: String,
    val iconUrl: UxCommonImageUrl?,
    val text: UxCommonText?,
    val backgroundColor: UxCommonColor?,
    val border: UxBadgeBorder?,
    val imageUrl: UxCommonImageUrl?,
    val smallImageUrl: UxCommonImageUrl?,
    val imageSize: UxImageSize?,
    val smallImageSize: UxImageSize?
) {
    /**
     * The type string is compared by equality with each UxBadgeComponentType typeName. An
     * unmatched value such as an empty string yields null, so callers must handle a missing badge.
     */
    fun convertUxBadgeComponent(): UxBadgeComponent? = when(type) {
        UxBadgeComponentType.IconText.typeName -> {
            // The icon-text badge keeps the raw type along with the text, background color and
            // border.
            UxBadgeComponent.UxIconTextBadge(
                type,
                text,
                backgroundColor,
                border
            )
        }
        UxBadgeComponentType.Image.typeName -> {
            // The image badge carries both the full and small image URLs and sizes, passed through
            // unchanged even when null.
            UxBadgeComponent.UxImageBadge(
                type,
                imageUrl,
                smallImageUrl,
                imageSize,
                smallImageSize
            )
        }
        else -> null
    }
}

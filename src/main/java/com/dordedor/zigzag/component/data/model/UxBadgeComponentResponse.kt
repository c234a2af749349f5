/*
 * Holds a badge as received and chooses which domain badge variant to build by comparing its type
 * string with the typeName of UxBadgeComponentType entries. Each variant takes only the fields it
 * uses, and an unrecognised type gives null, so callers must handle a missing badge.
 */
package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxBadgeBorder
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.component.domain.model.UxBadgeComponentType
import com.dordedor.zigzag.component.domain.model.UxImageSize
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxBadgeComponentResponse(
    val type: String,
    val iconUrl: UxCommonImageUrl?,
    val text: UxCommonText?,
    val backgroundColor: UxCommonColor?,
    val border: UxBadgeBorder?,
    val imageUrl: UxCommonImageUrl?,
    val smallImageUrl: UxCommonImageUrl?,
    val imageSize: UxImageSize?,
    val smallImageSize: UxImageSize?,
) {
    fun convertUxBadgeComponent(): UxBadgeComponent? {
        // Matching is exact string equality, so a type string that differs from a typeName in any
        // way, even in case, falls through to null.
        return when (type) {
            UxBadgeComponentType.IconText.typeName -> {
                // Only text, backgroundColor and border are taken from this response; the fifth
                // argument is always null, and iconUrl and the image fields are not passed.
                UxBadgeComponent.UxIconTextBadge(
                    type,
                    text,
                    backgroundColor,
                    border,
                    null,
                )
            }

            UxBadgeComponentType.Image.typeName -> {
                // The image badge keeps both sizes of the image and ignores text, iconUrl,
                // backgroundColor and border.
                UxBadgeComponent.UxImageBadge(type, imageUrl, smallImageUrl, imageSize, smallImageSize)
            }

            else -> {
                // The explicit return sends null straight out of the method for any type not
                // matched above.
                return null
            }
        }
    }
}

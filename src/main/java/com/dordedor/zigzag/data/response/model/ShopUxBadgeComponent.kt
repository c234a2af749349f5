/*
 * Holds a badge's display data with no mapping of its own: type is a raw String, every other field
 * is nullable, and iconUrl and ubl default to null.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxBadgeBorder
import com.dordedor.zigzag.component.domain.model.UxImageSize
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Image URLs and sizes come as regular and small pairs, and each of the four fields can be null on
 * its own.
 */
@StabilityInferred(parameters = 0)
data class ShopUxBadgeComponent(
    val type: String,
    val text: UxCommonText?,
    val backgroundColor: UxCommonColor?,
    val border: UxBadgeBorder?,
    val iconUrl: UxCommonImageUrl? = null,
    val ubl: UxUbl? = null,

    val imageUrl: UxCommonImageUrl?,
    val smallImageUrl: UxCommonImageUrl?,
    val imageSize: UxImageSize?,
    val smallImageSize: UxImageSize?,
)

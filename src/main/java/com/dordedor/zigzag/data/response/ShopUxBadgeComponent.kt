/*
 * Holds one badge as immutable data: a required type string, plus optional text, background
 * colour, border, and two image URL and size pairs, one of them marked small.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxBadgeBorder
import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.domain.model.UxImageSize

data class ShopUxBadgeComponent(
	val type: String,
	val text: UxCommonText?,
	val backgroundColor: UxCommonColor?,
	val border: UxBadgeBorder?,
	val imageUrl: UxCommonImageUrl?,
	val smallImageUrl: UxCommonImageUrl?,
	val imageSize: UxImageSize?,
	val smallImageSize: UxImageSize?,
)

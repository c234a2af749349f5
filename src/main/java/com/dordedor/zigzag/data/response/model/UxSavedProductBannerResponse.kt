/*
 * Describes a saved-product banner: an optional icon, its text, border and background color, plus
 * an optional landing link and ubl, with no mapping of its own.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonBorder
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxSavedProductBannerResponse(
    val icon: UxCommonImage?,
    val text: UxCommonText,
    val border: UxCommonBorder,
    val backgroundColor: UxCommonColor,
    val landingUrl: String?,
    val ubl: UxUbl?,
)

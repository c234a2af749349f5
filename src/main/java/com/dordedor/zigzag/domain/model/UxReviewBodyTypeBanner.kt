/*
 * Immutable banner data: position, background color with a separate opacity, text and an optional
 * UxUbl, typed as UxItem so it can sit in item lists.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewBodyTypeBanner(
    val position: Int,
    val backgroundColor: UxCommonColor,
    val backgroundOpacity: ReviewUxOpacity,
    val bannerText: UxCommonText,
    val ubl: UxUbl?,
) : UxItem

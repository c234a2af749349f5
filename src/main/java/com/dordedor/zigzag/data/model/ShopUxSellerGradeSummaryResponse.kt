/*
 * Groups the parts of a seller grade summary: a badge image, grade text, score category texts with
 * a badge for their grade, an info button and a ubl value.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.data.response.UxBadgeComponentResponse
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * Every field is nullable, so any part may be absent; a null score category list differs from an
 * empty one.
 */
data class ShopUxSellerGradeSummaryResponse(
    val badgeImageUrl: ImageFoundation?,
    val grade: TextElement?,
    val scoreCategoryList: List<TextElement>?,
    val scoreCategoryListGrade: UxBadgeComponentResponse?,
    val infoButton: ButtonElement?,
    val ubl: UxUbl?
)

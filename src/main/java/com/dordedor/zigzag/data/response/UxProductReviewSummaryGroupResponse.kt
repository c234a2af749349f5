/*
 * Describes one received UI component that groups product review summaries under a title, with
 * optional color, description, column count and ubl.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.log.model.UxUbl

data class UxProductReviewSummaryGroupResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val backgroundColor: UxCommonColor?,
    val componentList: List<UxProductReviewSummaryResponse>,
    val description: String?,
    val columnCount: Int?,
    val ubl: UxUbl?,
) : UxComponentResponse

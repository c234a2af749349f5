package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.data.model.UxTextResponse
import com.dordedor.zigzag.domain.model.UxProductReviewSummary
import com.dordedor.zigzag.domain.model.UxProductReviewSummaryGroup
import com.dordedor.zigzag.extension.responseToTextElement
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

@StabilityInferred(parameters = 0)
data class UxProductReviewSummaryGroupResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val backgroundColor: UxCommonColor?,
    val componentList: List<UxProductReviewSummaryResponse>,
    val description: String?,
    val columnCount: Int?,
    val ubl: UxUbl?,
) : UxComponentResponse {
    /**
     * Forwards to the interface's default position getter without changing it.
     */
    override val position: Int?
        get() = super.position

    /**
     * Passes description, columnCount and ubl through unchanged. A null backgroundColor stays null
     * because of the safe call, and an empty componentList gives an empty list.
     */
    fun toDomain(): UxProductReviewSummaryGroup {
        return UxProductReviewSummaryGroup(
            mainTitle.responseToTextElement(),
            backgroundColor?.uxCommonColorToColorFoundation(),
            componentList.map {
                // Builds one domain entry per response entry and keeps the list order.
                UxProductReviewSummary(
                    it.item.convertToUxGoodsCard(),
                    it.reviewSummary
                )
            },
            description,
            columnCount,
            ubl
        )
    }
}

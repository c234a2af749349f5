/*
 * Holds the review filter choices and converts them into a domain ReviewFilterOption, copying
 * every field unchanged except the type list, which the caller's video flag can replace.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.domain.model.UxReviewOptionDetail
import com.dordedor.zigzag.domain.model.UxReviewOptionInput

data class ReviewFilterOptionUiModel(
    val order: UxReviewListOrderType,
    val isCheckedMyCustomFilter: Boolean,
    val inUseImageFilterChecked: Boolean,
    val customFilterOptionList: List<UxReviewOptionInput>,
    val optionDetailList: List<UxReviewOptionDetail>,
    val topicList: List<String>,
    val typeList: List<String>? = null,
    val groupProductIdList: List<String>? = null
) {
    fun toReviewFilterOption(
        isContainsVideo: Boolean = false
    ): ReviewFilterOption {
        // With isContainsVideo true, typeList is ignored, so typeList ["PHOTO"] becomes ["PHOTO",
        // "VIDEO"]; with false, types is null and typeList passes through, possibly null.
        val types = if (isContainsVideo) {
            listOf("PHOTO", "VIDEO")
        } else {
            null
        }

        // Arguments are positional, so their order must match ReviewFilterOption's parameters.
        return ReviewFilterOption(
            this.order,
            this.isCheckedMyCustomFilter,
            this.inUseImageFilterChecked,
            this.customFilterOptionList,
            this.optionDetailList,
            this.topicList,
            types ?: this.typeList,
            this.groupProductIdList
        )
    }
}

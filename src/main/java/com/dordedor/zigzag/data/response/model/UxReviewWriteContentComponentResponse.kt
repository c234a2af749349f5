package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxCheckTextCondition
import com.dordedor.zigzag.domain.model.UxReviewCreated
import com.dordedor.zigzag.domain.model.UxReviewWriteAiInfo
import com.dordedor.zigzag.domain.model.UxReviewWriteAiKeywordInfo
import com.dordedor.zigzag.domain.model.UxReviewWriteContentComponent
import com.dordedor.zigzag.domain.model.UxReviewWriteContentConstraint
import com.dordedor.zigzag.domain.model.UxReviewWriteMileageCondition
import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewWriteContentComponentResponse(
    override val type: ReviewUxComponentType,
    override val position: Int,
    val title: UxCommonText,
    val mileageCondition: UxReviewWriteMileageCondition?,
    val checkTextCondition: UxCheckTextCondition?,
    val placeholder: String,
    val aiWriteInfo: UxReviewWriteAiInfo?,
    val aiKeywordWriteInfo: UxReviewWriteAiKeywordInfo?,
    val contentConstraint: UxReviewWriteContentConstraint,
    val review: UxReviewCreated?,
    val ubl: UxUbl?,
) : ReviewUxComponentResponse {
    /**
     * Nullable inputs such as mileageCondition, aiWriteInfo, review and ubl stay null in the
     * result. Title, placeholder and contentConstraint are non-null in both classes.
     */
    fun toDomain(): UxReviewWriteContentComponent = UxReviewWriteContentComponent(
        type = type,
        position = position,
        title = title,
        mileageCondition = mileageCondition,
        checkTextCondition = checkTextCondition,
        placeholder = placeholder,
        aiWriteInfo = aiWriteInfo,
        aiKeywordWriteInfo = aiKeywordWriteInfo,
        contentConstraint = contentConstraint,
        review = review,
        ubl = ubl,
    )
}

/*
 * Carries the my-body-profile section of a review-write response and turns it into its domain
 * model. The title, guide text, body-input component list and optional ubl pass across field for
 * field.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxReviewWriteMyBodyProfileComponent
import com.dordedor.zigzag.domain.model.UxUserBodyInputComponent
import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewWriteMyBodyProfileComponentResponse(
    override val type: ReviewUxComponentType,
    override val position: Int,
    val title: UxCommonText,
    val guideText: UxCommonText,
    val componentList: List<UxUserBodyInputComponent>,
    val ubl: UxUbl?,
) : ReviewUxComponentResponse {

    /**
     * Sets each domain property from the property of the same name, with nothing added or changed,
     * so a null ubl stays null.
     */
    fun toDomain(): UxReviewWriteMyBodyProfileComponent {
        return UxReviewWriteMyBodyProfileComponent(
            type = type,
            position = position,
            title = title,
            guideText = guideText,
            componentList = componentList,
            ubl = ubl,
        )
    }
}

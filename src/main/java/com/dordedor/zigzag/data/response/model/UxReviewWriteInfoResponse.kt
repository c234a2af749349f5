package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxReviewWriteBottomSheetGroup
import com.dordedor.zigzag.domain.model.UxReviewWriteContext
import com.dordedor.zigzag.domain.model.UxReviewWriteInfo

data class UxReviewWriteInfoResponse(
    val context: UxReviewWriteContext,
    val bottomSheetGroup: UxReviewWriteBottomSheetGroup,
    val componentList: List<ReviewUxComponentResponse>,
) {
    fun toDomain(): UxReviewWriteInfo = UxReviewWriteInfo(
        context = context,
        bottomSheetGroup = bottomSheetGroup,
        componentList = componentList.mapNotNull {
            // Dispatch is by concrete subclass. Any ReviewUxComponentResponse not listed here
            // becomes null, and mapNotNull drops it, so a new component type must be added here to
            // reach the domain list. The remaining entries keep their order.
            when (it) {
                is UxReviewWriteOrderProductComponentResponse -> it.toDomain()
                is UxReviewEventBannerComponentResponse -> it.toDomain()
                is UxReviewWriteContentComponentResponse -> it.toDomain()
                is UxReviewWriteMyBodyProfileComponentResponse -> it.toDomain()
                is UxReviewWriteGuidelineComponentResponse -> it.toDomain()
                is UxReviewWithMarginComponentResponse -> it.toDomain()
                else -> null
            }
        }
    )
}

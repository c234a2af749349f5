/*
 * Wraps a domain product review info model as a response payload.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccountProductReviewInfo

data class UserAccountReviewInfoData(
    val productReviewInfo: UserAccountProductReviewInfo
)

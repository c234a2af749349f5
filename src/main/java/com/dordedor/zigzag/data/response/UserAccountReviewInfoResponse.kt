/*
 * Models a response whose userAccount may be null; when present, it nests a
 * UserAccountProductReviewInfo.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccountProductReviewInfo

data class UserAccountReviewInfoResponse(
    val userAccount: UserAccountReviewInfo?
) {
    data class UserAccountReviewInfo(
        val productReviewInfo: UserAccountProductReviewInfo
    )
}

/*
 * Decodes an account's product-review info, which arrives wrapped in a nullable user account
 * object.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UserAccountProductReviewInfo

/**
 * A null userAccount means the response carried no account data.
 */
@StabilityInferred(parameters = 1)
data class UserAccountReviewInfoResponse(
    val userAccount: UserAccountReviewInfo?,
) {
    @StabilityInferred(parameters = 1)
    data class UserAccountReviewInfo(
        val productReviewInfo: UserAccountProductReviewInfo,
    )
}

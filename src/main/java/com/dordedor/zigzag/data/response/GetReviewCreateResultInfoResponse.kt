/*
 * Wraps the created review's result info as this response's only field.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ReviewCreateResultInfo

data class GetReviewCreateResultInfoResponse(
    val reviewCreateResultInfo: ReviewCreateResultInfo
)

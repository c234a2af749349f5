/*
 * Passes the warning response through unchanged. The mapper's input and output types are the same,
 * so dataToModel returns its argument as it is.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.CheckProductReviewUserAccountWarningData

class CheckProductReviewUserAccountWarningMapper :
    GraphResponseMapper<CheckProductReviewUserAccountWarningData, CheckProductReviewUserAccountWarningData> {
    override fun dataToModel(data: CheckProductReviewUserAccountWarningData): CheckProductReviewUserAccountWarningData {
        return data
    }
}

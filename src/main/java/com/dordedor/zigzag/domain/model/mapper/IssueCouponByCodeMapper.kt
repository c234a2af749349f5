/*
 * Treats the coupon-by-code response as a pass or fail check: a false issueCouponByCode flag
 * raises a ServerException, and true yields Unit.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.response.IssueCouponByCodeDataResponse

class IssueCouponByCodeMapper : GraphResponseMapper<IssueCouponByCodeDataResponse, Unit> {
    @Throws(ServerException::class)
    override fun dataToModel(data: IssueCouponByCodeDataResponse) {
        if (!data.issueCouponByCode) {
            throw ServerException()
        }
    }
}

/*
 * Wraps a coupon-by-code issue input and supplies the base class its mutation resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.IssueCouponByCodeInput

data class UpdateIssueCouponByCode(
    val input: IssueCouponByCodeInput
): GraphResGraphQueries(R.string.mutation_issue_coupon_by_code)

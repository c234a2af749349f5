/*
 * Declares the coupon status query for one catalog product, with no fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetProductDetailCouponStatus(
    val catalogProductId: String
) : GraphResGraphQueries(R.string.query_product_detail_coupon_status)

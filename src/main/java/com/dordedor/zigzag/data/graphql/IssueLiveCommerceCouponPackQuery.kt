/*
 * Wraps one coupon-pack input for a mutation whose text is read from a string resource at
 * construction.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.IssueIxmerioCouponPackInput

data class IssueLiveCommerceCouponPackQuery(
    val input: IssueIxmerioCouponPackInput
) : GraphResGraphQueries(R.string.mutation_live_commerce_issue_coupon_pack)

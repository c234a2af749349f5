/*
 * Wraps one coupon input for a mutation whose text is resolved from a string resource when built.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.IssueIxmerioCouponInput

data class IssueLiveCommerceCouponQuery(
    val input: IssueIxmerioCouponInput
) : GraphResGraphQueries(R.string.mutation_live_commerce_issue_coupon)

/*
 * Holds an input that issues coupons by policy id list, paired with its mutation string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.IssueCouponByPolicyIdListInput

data class UpdateIssueCouponByPolicyIdList(
    val input: IssueCouponByPolicyIdListInput
): GraphResGraphQueries(R.string.mutation_issue_coupon_by_policy_id_list)

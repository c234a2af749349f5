/*
 * Wraps an IssueUserAccountShopCouponListInput with the
 * mutation_issue_user_account_shop_coupon_list resource and overrides nothing, so it keeps the
 * dependencies inherited from GraphResGraphQueries unchanged.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.IssueUserAccountShopCouponListInput

data class GetPDPIssueUserAccountShopCouponList(
    val input: IssueUserAccountShopCouponListInput,
) : GraphResGraphQueries(R.string.mutation_issue_user_account_shop_coupon_list)

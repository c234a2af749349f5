/*
 * Holds the input for the mutation that confirms order items and issues repurchase coupons,
 * identified by a string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ConfirmOrderItemListAndIssueRepurchaseCouponListInput

data class ConfirmOrderItemListAndIssueRepurchaseCouponList(
    val input: ConfirmOrderItemListAndIssueRepurchaseCouponListInput
) : GraphResGraphQueries(R.string.mutation_confirm_order_item_list_and_issue_repurchase_coupon_list)

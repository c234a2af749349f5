/*
 * Declares the new order item inquiries query as a singleton built from its string resource.
 */
package com.dordedor.zigzag.data.graphql.mypage

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

object GetHasNewOrderItemInquiriesQuery : GraphResGraphQueries(
        R.string.query_has_new_order_item_inquiries
)

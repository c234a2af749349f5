/*
 * Singleton that passes the query_has_new_order_item_inquiries string resource to
 * GraphResGraphQueries and holds no variables.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object GetHasNewOrderItemInquiriesQuery : GraphResGraphQueries(
    R.string.query_has_new_order_item_inquiries
)

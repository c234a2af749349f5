/*
 * Query taking a nullable last id, its text given by a string resource, with four fragment
 * dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetZpayClaimListQuery(val lastId: String?) : GraphResGraphQueries(
    R.string.query_zpay_claim_list
) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(ProductInfoFragment, ExchangeNewOrderItemFragment, PromotionItemFragment, OrderItemProductFragment)
    }
}

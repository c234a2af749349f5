/*
 * Binds the affiliate reward rate query resource to a required shop id and a product id that may
 * be null.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetAffiliateRewardRate(
    val shopId: String,
    val productId: String?,
) : GraphResGraphQueries(R.string.query_pdp_affiliate_reward_rate)

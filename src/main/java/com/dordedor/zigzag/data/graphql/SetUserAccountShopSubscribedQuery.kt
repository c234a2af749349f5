/*
 * Pairs a UserAccountShopSubscribedInput with the resource id of the subscription mutation text
 * that is passed to GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UserAccountShopSubscribedInput

data class SetUserAccountShopSubscribedQuery(
    val input: UserAccountShopSubscribedInput
) : GraphResGraphQueries(
    R.string.mutation_user_account_shop_subscribed
)

/*
 * Holds a nullable campaignKey beside the resource id given to GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class CreateLiveCommerceSessionTokenQuery(
    val campaignKey: String?
) : GraphResGraphQueries(R.string.live_commerce_create_session_token)

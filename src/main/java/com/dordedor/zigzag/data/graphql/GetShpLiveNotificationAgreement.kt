/*
 * Query carrying one campaignKey, bound to the query_get_shop_live_notification_agreement string
 * resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetShpLiveNotificationAgreement(
    val campaignKey: String,
) : GraphResGraphQueries(R.string.query_get_shop_live_notification_agreement)

package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * Singleton query whose text lives in an Android string resource.
 */
object GetAffiliateMemberRewardInfo : GraphResGraphQueries(R.string.query_get_affiliate_member_reward_info)

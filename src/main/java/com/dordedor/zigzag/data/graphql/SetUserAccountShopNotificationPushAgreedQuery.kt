/*
 * Carries a UserAccountShopNotificationPushAgreedInput with the
 * mutation_user_account_shop_notification_push_agreed resource, and two queries with equal inputs
 * compare equal.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UserAccountShopNotificationPushAgreedInput

data class SetUserAccountShopNotificationPushAgreedQuery(val input: UserAccountShopNotificationPushAgreedInput) : GraphResGraphQueries(R.string.mutation_user_account_shop_notification_push_agreed)

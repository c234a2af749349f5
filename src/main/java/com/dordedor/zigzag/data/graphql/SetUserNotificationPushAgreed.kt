/*
 * Binds a SetUserNotificationPushAgreedInput to mutation_set_user_notification_push_agreed; as a
 * data class, two instances are equal when their inputs are equal.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SetUserNotificationPushAgreedInput

data class SetUserNotificationPushAgreed(
    val input: SetUserNotificationPushAgreedInput
) : GraphResGraphQueries(
    R.string.mutation_set_user_notification_push_agreed,
)

/*
 * Holds the input for the agree-user-notification mutation, identified by a string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.AgreeUserNotificationInput

data class AgreeUserNotification(
    val input: AgreeUserNotificationInput
) : GraphResGraphQueries(R.string.mutation_agree_user_notification)

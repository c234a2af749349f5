/*
 * Query for one user notification agreement, selected by type and category.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetUserNotificationAgreement(
    val type: String,
    val category: String,
) : GraphResGraphQueries(R.string.query_get_user_notification_agreement)

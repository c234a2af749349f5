/*
 * Holds days, type and category, all required, with a string resource id passed to
 * GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetPointNotificationInfo(
    val days: Int,
    val type: String,
    val category: String
) : GraphResGraphQueries(R.string.query_get_point_notification_info)

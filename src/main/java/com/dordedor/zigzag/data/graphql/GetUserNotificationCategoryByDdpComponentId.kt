/*
 * Looks up a user notification category from a single ddpComponentId.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetUserNotificationCategoryByDdpComponentId(
    val ddpComponentId: String,
) : GraphResGraphQueries(R.string.query_get_user_notification_category_by_ddp_component_id)

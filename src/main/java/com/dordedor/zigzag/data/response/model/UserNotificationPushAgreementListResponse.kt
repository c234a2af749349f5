/*
 * Wraps a flat list of push agreements in one extra object layer; unlike the general agreement
 * list there is no grouping, so itemList already holds domain items directly.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UserNotificationPushAgreement

@StabilityInferred(parameters = 0)
data class UserNotificationPushAgreementListResponse(
    val userNotificationPushAgreementList: UserNotificationPushAgreementList,
) {
    @StabilityInferred(parameters = 0)
    data class UserNotificationPushAgreementList(
        val itemList: List<UserNotificationPushAgreement>
    )
}

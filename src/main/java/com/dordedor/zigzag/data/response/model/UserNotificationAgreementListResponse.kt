/*
 * Models a two-level list of notification agreements: the outer object holds a group list, and
 * each group holds its own itemList, so reading every agreement means flattening both itemList
 * levels.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UserNotificationAgreement

@StabilityInferred(parameters = 0)
data class UserNotificationAgreementListResponse(
    val userNotificationAgreementList: UserNotificationAgreementGroupListResponse,
) {
    @StabilityInferred(parameters = 0)
    data class UserNotificationAgreementGroupListResponse(
        val itemList: List<UserNotificationAgreementGroup>,
    )

    @StabilityInferred(parameters = 0)
    data class UserNotificationAgreementGroup(
        val itemList: List<UserNotificationAgreement>,
    )
}

/*
 * Nests a list of UserNotificationPushAgreement items two levels deep, under
 * userNotificationPushAgreementList and then itemList.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserNotificationPushAgreement

data class UserNotificationPushAgreementListResponse(
    val userNotificationPushAgreementList: UserNotificationPushAgreementList
) {
    data class UserNotificationPushAgreementList(
        val itemList: List<UserNotificationPushAgreement>
    )
}

/*
 * Holds one agreed flag nested one level deep; its nested UserNotificationAgreement is separate
 * from the domain model of the same name that the list response uses.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UserNotificationAgreementResponse(
    val agreement: UserNotificationAgreement
) {
    @StabilityInferred(parameters = 1)
    data class UserNotificationAgreement(
        val agreed: Boolean
    )
}

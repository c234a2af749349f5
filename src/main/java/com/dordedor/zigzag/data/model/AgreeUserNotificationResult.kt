/*
 * Wraps a nullable agreement, whose single field is the agreed flag, alongside a nullable message.
 */
package com.dordedor.zigzag.data.model

data class AgreeUserNotificationResult(
    val agreement: UserNotificationAgreement?,
    val message: String?,
) {

    data class UserNotificationAgreement(
        val agreed: Boolean,
    )
}

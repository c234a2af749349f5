/*
 * Holds the single agreed flag from a notification status response.
 */
package com.dordedor.zigzag.data.response.model

data class IxmeRioNotificationStatusResponse(
    val agreed: Boolean,
)

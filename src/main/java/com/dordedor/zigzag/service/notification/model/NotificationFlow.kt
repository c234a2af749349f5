/*
 * Declares a notification flow that says whether it was agreed to and can be turned into a bottom
 * sheet, or into null.
 */
package com.dordedor.zigzag.service.notification.model

interface NotificationFlow {
    val agreed: Boolean

    fun toNotificationBottomSheet(): NotificationBottomSheet?
}

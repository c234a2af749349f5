/*
 * Pairs an on/off flag with a notification type and category. That pair can be built from an
 * action-link string, and the whole event converts to a JS status object.
 */
package events

import android.net.Uri
import com.dordedor.zigzag.presentation.deep_link.model.ActionLink
import com.dordedor.zigzag.presentation.deep_link.model.AgreeUserNotificationCommand
import com.dordedor.zigzag.presentation.model.js.JsUserNotificationStatus

data class UserNotificationChangedEvent(val isOn: Boolean, val userNotification: UserNotification) {
    data class UserNotification(
        val type: String,
        val category: String,
    ) {
        companion object {
            fun fromActionLink(actionLink: String): UserNotification? {
                // Yields null if ActionLink.parseUri returns null or its command is not an
                // AgreeUserNotificationCommand, so callers must handle a missing notification.
                val parsedActionLink = ActionLink.parseUri(Uri.parse(actionLink)) ?: return null
                val command = parsedActionLink.command as? AgreeUserNotificationCommand ?: return null

                return UserNotification(type = command.type, category = command.category)
            }
        }
    }

    /**
     * Argument order is type, category, then isOn.
     */
    fun toJsUserNotificationStatus(): JsUserNotificationStatus =
        JsUserNotificationStatus(userNotification.type, userNotification.category, isOn)
}

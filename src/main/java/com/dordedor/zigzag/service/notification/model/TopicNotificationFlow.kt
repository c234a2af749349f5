/*
 * Describes a notification prompt for a topic and maps it to a bottom sheet.
 */
package com.dordedor.zigzag.service.notification.model

import com.dordedor.zigzag.presentation.util.ResourceUtils as DesignComponentUtils
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

data class TopicNotificationFlow(
    val topic: String,
    val topicItem: String,
    override val agreed: Boolean,
) : NotificationFlow {
    /**
     * Uses the first content entry whose topics include this topic and returns null when none
     * does. Description and button labels are left null.
     */
    override fun toNotificationBottomSheet(): NotificationBottomSheet? {
        val content = TopicNotificationContent.entries.find { content ->
            topic in content.topics
        } ?: return null
        val resourceProvider = DesignComponentUtils.resourceProvider
        return NotificationBottomSheet(
            mainTitle = resourceProvider.getString(content.titleResId),
            subTitle = resourceProvider.getString(content.subTitleResId),
            mainImage = UxCommonImageUrl(normal = content.mainImageUrl, dark = null),
            mainImageRatio = content.mainImageRatio,
        )
    }
}

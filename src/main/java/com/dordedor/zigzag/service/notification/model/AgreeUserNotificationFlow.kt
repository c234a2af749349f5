/*
 * Maps a type-and-category notification choice to bottom sheet content. It finds the first
 * AgreeUserNotificationContent entry whose categories include the category. The type and agreed
 * values play no part in that lookup. All strings are resolved through the resource provider when
 * the sheet is built.
 */
package com.dordedor.zigzag.service.notification.model

import com.dordedor.zigzag.presentation.util.ResourceUtils as DesignComponentUtils
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import resource.getStringResource

/**
 * 유형과 카테고리, 사용자 동의 여부를 가지는 알림 유형
 */
data class AgreeUserNotificationFlow(
    val type: String,
    val category: String,
    override val agreed: Boolean,
) : NotificationFlow {
    /**
     * Returns null when no entry lists the category. Button titles are not passed, so the dialog
     * uses its default labels.
     */
    override fun toNotificationBottomSheet(): NotificationBottomSheet? {
        // 카테고리를 포함하는 첫 번째 콘텐츠를 찾는다
        val content = AgreeUserNotificationContent.entries.firstOrNull { it.categories.contains(category) } ?: return null
        return NotificationBottomSheet(
            mainTitle = DesignComponentUtils.getResourceProvider().getStringResource(content.titleResId),
            subTitle = DesignComponentUtils.getResourceProvider().getStringResource(content.subTitleResId),
            description = DesignComponentUtils.getResourceProvider().getStringResource(content.descriptionResId),
            mainImage = UxCommonImageUrl(content.mainImageUrl, null),
            mainImageRatio = content.mainImageRatio,
        )
    }
}

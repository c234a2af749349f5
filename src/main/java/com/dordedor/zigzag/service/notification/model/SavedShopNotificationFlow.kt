/*
 * Describes a prompt to turn on notifications for one saved shop and builds its bottom sheet from
 * the SINGLE content entry. All strings are read through the shared resource provider.
 */
package com.dordedor.zigzag.service.notification.model

import com.dordedor.zigzag.presentation.util.ResourceUtils as DesignComponentUtils
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

data class SavedShopNotificationFlow(
    val shopId: String,
    val shopName: String,
    val isEntryFlow: Boolean,
    override val agreed: Boolean = true,
) : NotificationFlow {
    /**
     * Always returns a sheet: the shop name fills the title's format argument, the subtitle is
     * only fetched when the entry has one, and the image has no dark variant.
     */
    override fun toNotificationBottomSheet(): NotificationBottomSheet {
        val content = SavedShopNotificationContent.SINGLE
        val resourceProvider = DesignComponentUtils.resourceProvider
        return NotificationBottomSheet(
            mainTitle = resourceProvider.getString(content.titleResId, shopName),
            subTitle = content.subTitleResId?.let { resourceProvider.getString(it) },
            description = resourceProvider.getString(content.descriptionResId),
            mainImage = UxCommonImageUrl(normal = content.mainImageUrl, dark = null),
            mainImageRatio = content.mainImageRatio,
            confirmButtonTitle = resourceProvider.getString(content.confirmButtonTitleResId),
            cancelButtonTitle = resourceProvider.getString(content.cancelButtonTitleResId),
        )
    }
}

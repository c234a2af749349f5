/*
 * Singleton flow for notifications covering all saved shops. It builds its sheet from the fixed
 * SavedShopNotificationContent.ALL entry, which the dialog's analytics also uses for this flow.
 */
package com.dordedor.zigzag.service.notification.model

import com.dordedor.zigzag.presentation.util.ResourceUtils as DesignComponentUtils
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import resource.getStringResource

/**
 * 모든 찜상점 알림 유형 정의
 */
object AllSavedShopNotificationFlow : NotificationFlow {

    /**
     * Constant, so this flow always reports as agreed.
     */
    override val agreed: Boolean = true

    /**
     * Unlike the agree flow, this never returns null and always sets both button titles, which
     * overrides the dialog's default labels. The subtitle is null when the content has no subtitle
     * resource.
     */
    override fun toNotificationBottomSheet(): NotificationBottomSheet {
        val content = SavedShopNotificationContent.ALL
        return NotificationBottomSheet(
            mainTitle = DesignComponentUtils.getResourceProvider().getStringResource(content.titleResId),
            subTitle = content.subTitleResId?.let { DesignComponentUtils.getResourceProvider().getStringResource(it) },
            description = DesignComponentUtils.getResourceProvider().getStringResource(content.descriptionResId),
            mainImage = UxCommonImageUrl(content.mainImageUrl, null),
            mainImageRatio = content.mainImageRatio,
            confirmButtonTitle = DesignComponentUtils.getResourceProvider().getStringResource(content.confirmButtonTitleResId),
            cancelButtonTitle = DesignComponentUtils.getResourceProvider().getStringResource(content.cancelButtonTitleResId)
        )
    }
}

/*
 * Gives each saved-shop notification prompt its string resource IDs, image URL and image ratio,
 * with every entry sharing the same confirm and cancel labels by default.
 */
package com.dordedor.zigzag.service.notification.model

import com.dordedor.zigzag.R

enum class SavedShopNotificationContent(
    val titleResId: Int,
    val subTitleResId: Int? = null,
    val descriptionResId: Int,
    val mainImageUrl: String,
    val mainImageRatio: Float,
    val confirmButtonTitleResId: Int = R.string.notification_bottom_sheet_saved_shop_confirm_text,
    val cancelButtonTitleResId: Int = R.string.notification_bottom_sheet_saved_shop_cancel_text,
) {
    /**
     * Used by SavedShopNotificationFlow, which formats this title resource with the shop name.
     */
    SINGLE(
        titleResId = R.string.notification_bottom_sheet_saved_shop_title,
        subTitleResId = R.string.notification_bottom_sheet_saved_shop_sub_title,
        descriptionResId = R.string.notification_bottom_sheet_description,
        mainImageUrl = "https://images.example/original/category/2026/5/6/202605061625360020_96075.png",
        mainImageRatio = 2.705357f,
    ),
    /**
     * Sets no subtitle, so subTitleResId stays null and a sheet built from it would have none.
     */
    ALL(
        titleResId = R.string.notification_bottom_sheet_all_saved_shop_title,
        descriptionResId = R.string.notification_bottom_sheet_description,
        mainImageUrl = "https://images.example/original/category/2026/5/6/202605061626190639_30002.png",
        mainImageRatio = 1.4708738f,
    ),
    ;

    /**
     * Type and category are the same for every entry, since they are not constructor parameters.
     */
    val type: String = "PUSH"
    val category: String = "STORE_NEWS"
}

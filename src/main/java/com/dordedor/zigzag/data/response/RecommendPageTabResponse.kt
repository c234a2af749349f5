/*
 * Holds one entry of the recommend page list: id, name, type, two boolean flags and a web URL,
 * plus color, dot, nudge and title models from other packages.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.shared_model.ux.UxCommonNotificationInfo
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

/**
 * Every field is nullable, so a missing flag arrives as null, not false.
 */
data class RecommendPageTabResponse(
    val pageId: String?,
    val pageName: String?,
    val type: String?,
    val isNew: Boolean?,
    val isDefaultPage: Boolean?,
    val webUrl: String?,
    val promotionUuid: String?,
    val dotInfo: UxCommonNotificationInfo?,
    val headerColor: ColorFoundation?,
    val nudgeInfo: Page.UxPageItemNudgeInfo?,
    val titleInfo: Page.UxPageItemTitleInfo?,
)

/*
 * Describes one recommend page tab: its id, name, type, new and default flags, web URL, promotion
 * id, and optional dot, header color, nudge and title info.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonNotificationInfo

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
@StabilityInferred(parameters = 0)
data class RecommendPageTabResponse(
    val pageId: String?,
    val pageName: String?,
    val type : String?,
    val isNew : Boolean?,
    val isDefaultPage : Boolean?,
    val webUrl : String?,
    val promotionUuid : String?,
    val dotInfo : UxCommonNotificationInfo?,
    val headerColor : ColorFoundation?,
    val nudgeInfo: Page.UxPageItemNudgeInfo?,
    val titleInfo: Page.UxPageItemTitleInfo?
) {

}

/*
 * Holds a coupon's texts, colors, optional badge, link, day limit and two Long issue dates, plus
 * an optional UxUbl value that defaults to null. The endDate property picks one of the two dates,
 * so callers need not check which is set.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class RepresentativeCouponV2(
    val colorInfo: ColorInfo,
    val mainTitle: UxCommonText,
    val description: UxCommonText?,
    val landingTitle: UxCommonText,
    val remainingDate: UxCommonColor,
    val badgeInfo: BadgeInfo?,
    val linkUrl: String,
    val dayLimit: Int,
    val dateIssueEnd: Long,
    val dateIssueExpire: Long?,
    val ubl: UxUbl? = null,
) {
    /**
     * Used only through the nullable badgeInfo field, so a coupon may have no badge, and a badge
     * may lack an icon.
     */
    @StabilityInferred(parameters = 0)
    data class BadgeInfo(
        val text: UxCommonText,
        val iconUrl: UxCommonImageUrl?,
        val backgroundColor: UxCommonColor,
    )

    @StabilityInferred(parameters = 0)
    data class ColorInfo(
        val backgroundColor: UxCommonColor,
        val dividerColor: UxCommonColor,
    )

    // Expiry date if set, otherwise the issue end date.
    val endDate: Long
        get() = dateIssueExpire ?: dateIssueEnd
}

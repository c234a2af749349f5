/*
 * Holds a shop's seller-grade summary, where every part may be null, and derives two simpler views
 * from it. One is a badge text taken only from an icon-text badge; the other is the first score
 * category.
 */
package com.dordedor.zigzag.domain.model.store_home

import com.dordedor.zigzag.domain.model.UxBadgeComponent
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class ShopUxSellerGradeSummary(
    val badgeImageUrl: ImageFoundation?,
    val grade: TextElement?,
    val scoreCategoryList: List<TextElement>?,
    val scoreCategoryListGrade: UxBadgeComponent?,
    val infoButton: ButtonElement?,
    val ubl: UxUbl?,
) {
    val scoreCategoryBadge: TextElement
        get() {
            // Only a UxIconTextBadge supplies text. A null badge or any other badge type gives
            // null here, so the getter falls back to an empty-text element and never returns null.
            val text = when (scoreCategoryListGrade) {
                is UxBadgeComponent.UxIconTextBadge -> scoreCategoryListGrade.text
                else -> null
            }
            return if (text != null) {
                TextElement(text)
            } else {
                TextElement("")
            }
        }

    /**
     * Null when the list is null or empty; later entries are ignored.
     */
    val scoreCategoryText: TextElement?
        get() = scoreCategoryList?.firstOrNull()
}

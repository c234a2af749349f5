/*
 * Holds one quick menu item of the global navigation page and makes it trackable, deriving its
 * tracking id from the label text and item index.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.top_quick_menu

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class GnpQuickMenuItemUiModel(
    /**
     * 이름
     */
    val name: TextElement?,
    /**
     * 이미지
     */
    val image: ImageFoundation,
    /**
     * 랜딩 url
     */
    val landingUrl: String?,
    /**
     * badge 표시 여부
     */
    val badgeVisible: Boolean,
    /**
     * 아이템 인덱스
     */
    val itemIndex: Int,
    val ubl: UxUbl?,
) : TrackableItem, Trackable.Target {
    override val trackingId: String get() {
        // For name text "Sale" at index 3 this gives "Sale:3"; a null name yields "null:3".
        return "${name?.text}:$itemIndex"
    }
}

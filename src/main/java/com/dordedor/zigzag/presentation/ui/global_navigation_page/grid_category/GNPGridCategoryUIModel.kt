/*
 * Holds one grid category entry for the global navigation page, with its title, optional icon,
 * landing URL and child items, and builds its tracking id from the title text and position.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.GNPComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class GNPGridCategoryUIModel(
    override val subSectionType: GNPComponentType,
    override val componentId: String?,
    override val displayId: String?,
    val title: TextElement,
    val icon: ImageFoundation?,
    val landingUrl: String,
    val itemList: List<GNPGridCategoryItemUIModel>,
    val itemIndex: Int,
    val ubl: UxUbl?,
) : GridCategoryItem, Trackable.TrackableItem {
    /**
     * Joins the title text and itemIndex with a colon, so a title of "Shoes" at index 3 gives
     * "Shoes:3". Two entries with the same title and index get the same id.
     */
    override val trackingId: String
        get() = "${title.text}:$itemIndex"
}

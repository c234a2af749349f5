/*
 * Pairs a grid category's button element with the section type and identifiers that
 * GridCategoryItem requires.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category

import com.dordedor.zigzag.domain.model.GNPComponentType
import com.dordedor.zigzag.paris.element.ButtonElement

data class GNPGridCategoryItemUIModel(
    override val subSectionType: GNPComponentType,
    override val componentId: String?,
    override val displayId: String?,
    val text: ButtonElement
) : GridCategoryItem

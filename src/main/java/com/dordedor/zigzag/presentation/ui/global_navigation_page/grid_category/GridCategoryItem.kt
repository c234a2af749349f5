package com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category

import com.dordedor.zigzag.domain.model.GNPComponentType

/**
 * 그리드 카테고리 아이템을 나타내는 공통 인터페이스.
 */
interface GridCategoryItem {
    val subSectionType: GNPComponentType

    val componentId: String?

    val displayId: String?
}

/*
 * Describes a carousel by component type, an optional fractional column count, an optional more
 * button and a nullable component list.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxButton

data class ShopUxProductCarousel(
    val type: ShopUxComponentType,
    val itemColumnCount: Float?,
    val moreButton: UxButton?,
    val componentList: List<ShopUxComponent>?
)

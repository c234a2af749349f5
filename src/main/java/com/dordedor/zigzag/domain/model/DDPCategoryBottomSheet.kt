/*
 * Holds a title plus optional top and grid lists of icon categories.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.paris.element.TextElement

data class DDPCategoryBottomSheet(
    val title: TextElement,
    val topItemList: List<DDPIconCategory>?,
    val gridItemList: List<DDPIconCategory>?,
)

/*
 * Pairs an optional header title with an optional brand chip list, as a UxItem.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxBrandChipProductListGroup(
    val headerTitle: UxCommonText?,
    val brandList: List<UxCommonBrandChip>?,
) : UxItem

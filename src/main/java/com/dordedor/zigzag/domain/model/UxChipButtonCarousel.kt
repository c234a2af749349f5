/*
 * Immutable carousel model holding a header above a list of chip-product groups.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxChipButtonCarousel(
    val header: UxHeader,
    val categoryGroupList: List<UxChipProduct>,
) : UxItem

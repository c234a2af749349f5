/*
 * Data holder implementing UxItem that pairs a header with chip products.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxBestProductCarousel(
    val header: UxHeader,
    val categoryGroupList: List<UxChipProduct>
) : UxItem

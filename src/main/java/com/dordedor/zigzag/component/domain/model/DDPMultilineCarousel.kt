/*
 * Immutable component model bundling an optional header, category items, one catalog carousel, an
 * optional button and an optional age filter list.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DDPMultilineCarousel(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeaderItem?,
    val category: List<DDPCategoryItem>,
    val item: DDPCatalogCarousel,
    val button: DDPButton?,
    val ageFilterList: List<SelroVanItem>?,
): DDPComponent

/*
 * Holds a product-card component as immutable data: an optional header, categories and product
 * cards, implementing DDPComponent.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.paris.element.HeaderElement

/**
 * Parameter order puts type before id, so positional calls must match it.
 */
data class DDPMdsPickProductCardGroup(
    override val type: DDPComponentType,
    override val id: String,
    val header: HeaderElement?,
    val categoryList: List<DDPCategoryItem>,
    val itemList: List<DDPProductCard>,
) : DDPComponent

/*
 * Holds, in read-only properties, the data for one component that is both a DDPComponent and a
 * ProductCardGroup: an id and type, optional category and product-card lists, a header, a caption,
 * a more button, an after string and three SelroVanItem lists.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroup

/**
 * As a data class, equals, hashCode, toString and copy cover all eleven constructor properties;
 * every property except id and type is nullable, so readers must handle null rather than expect an
 * empty list or element.
 */
data class DdpBookmarkProductCardGroup(
    override val id: String,
    override val type: DDPComponentType,
    override val categoryList: List<DDPCategoryItem>?,
    override val itemList: List<DDPProductCard>?,
    val header: HeaderElement?,
    val after: String?,
    val filterList: List<SelroVanItem>?,
    val sortingList: List<SelroVanItem>?,
    val captionTitle: TextElement?,
    val moreButton: ButtonElement?,
    val subFilterList: List<SelroVanItem>?,
) : DDPComponent, ProductCardGroup

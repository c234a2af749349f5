/*
 * Models a product card group component. It meets the DDPComponent and
 * ProductCardGroup.CategoryProvider contracts through its overridden type, id, category,
 * subcategory and item properties. It adds shop, main, sub and sorting option lists, plus an
 * optional header and caption title.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.component.domain.model.DDPHeaderItem
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroup

/**
 * Only categoryList, itemList, filterList and sortingList are non-null. The subcategories, shop
 * filters, sub filters, header, caption title and after can each be null, so callers must handle
 * their absence.
 */
data class DDPProductCardGroup(
    override val type: DDPComponentType,
    override val id: String,
    override val categoryList: List<DDPCategoryItem>,
    override val subCategoryList: List<DDPCategoryItem>?,
    override val itemList: List<DDPProductCard>,
    val shopFilterList: List<SelroVanItem>?,
    val filterList: List<SelroVanItem>,
    val sortingList: List<SelroVanItem>,
    val header: DDPHeaderItem?,
    val captionTitle: TextElement?,
    val after: String?,
    val subFilterList: List<SelroVanItem>?,
): DDPComponent, ProductCardGroup.CategoryProvider

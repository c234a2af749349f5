/*
 * Data model for a product card group that serves as both a DDPComponent and a
 * ProductCardGroup.CategoryProvider. Its helpers report which optional filter, sorting and
 * category sections hold entries.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroup

data class DDPSelectedProductCardGroup(
    override val type: DDPComponentType,
    override val id: String,
    val totalCount: Int,
    override val categoryList: List<DDPCategoryItem>,
    override val itemList: List<DDPProductCard>,
    override val subCategoryList: List<DDPCategoryItem>?,
    val topCarousel: DDPCatalogCarouselSelected?,
    val sortingList: List<SelroVanItem>,
    val filterList: List<SelroVanItem>,
    val after: String?,
    val subFilterList: List<SelroVanItem>?,
) : DDPComponent, ProductCardGroup.CategoryProvider {

    /**
     * True when either list has entries, so an empty filter list with a non-empty sorting list
     * still returns true.
     */
    fun hasFilterOrSorting() = filterList.isNotEmpty() || sortingList.isNotEmpty()
    /**
     * A null list counts the same as an empty one, so both return false.
     */
    fun hasSubFilter() = subFilterList?.isNotEmpty() == true

    fun hasCategory() = categoryList.isNotEmpty()

    /**
     * Like hasSubFilter, this treats a null sub-category list the same as an empty one.
     */
    fun hasSubCategory() = subCategoryList?.isNotEmpty() == true
}

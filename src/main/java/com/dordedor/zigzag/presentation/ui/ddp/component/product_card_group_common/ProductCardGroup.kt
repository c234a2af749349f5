package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common

import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPProductCard

/**
 * A group of product cards that may carry a category list; either list may be null.
 */
interface ProductCardGroup {
    val categoryList: List<DDPCategoryItem>?
    val itemList: List<DDPProductCard>?

    /**
     * A group that also carries subcategories.
     */
    interface CategoryProvider : ProductCardGroup {
        val subCategoryList: List<DDPCategoryItem>?
    }
}

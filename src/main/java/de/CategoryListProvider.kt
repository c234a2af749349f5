package de

import com.dordedor.zigzag.domain.model.DDPComponent

/**
 * Supplies category tabs and their product cards; either list may be missing.
 */
interface CategoryListProvider {
    val categoryList: List<DDPComponent.DDPCategoryItem>?
    val itemList: List<DDPComponent.DDPProductCard>?
}

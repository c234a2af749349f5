package de

import com.dordedor.zigzag.domain.model.DDPComponent

/**
 * A DDP component holding product cards with their category and sub-category tabs.
 */
interface DDPGroupComponent {
    val categoryList: List<DDPComponent.DDPCategoryItem>
    val itemList: List<DDPComponent.DDPProductCard>
    val subCategoryList: List<DDPComponent.DDPCategoryItem>?
}

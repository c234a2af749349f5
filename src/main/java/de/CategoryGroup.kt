package de

import com.dordedor.zigzag.domain.model.DDPComponent

/**
 * A component that groups product cards under category tabs.
 */
interface CategoryGroup {

    interface Group {
        val categoryList: List<DDPComponent.DDPCategoryItem>
        val subCategoryList: List<DDPComponent.DDPCategoryItem>?
        val itemList: List<DDPComponent.DDPProductCard>
    }
}

/*
 * Converts a category-listing category and its sibling list into a CLPCategoryUIModel tagged with
 * a list position, copying id, name, alias, landing URL and isAll into nested Category objects.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.domain.model.UxClpCategory
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel

class CLPCategoryUIModelMapper {
    fun toCategoryUiModel(
        category: UxClpCategory,
        subCategories: List<UxClpCategory>?,
        position: Int,
    ): CLPCategoryUIModel {
        return CLPCategoryUIModel(
            category = Category(
                id = category.id,
                name = category.name,
                alias = category.alias,
                siblingCategories = subCategories?.map {
                    Category(id = it.id, name = it.name, alias = it.alias, landingUrl = it.landingUrl, isAll = it.isAll)
                },
                subCategories = category.subCategoryList?.map {
                    // Children take the parent category's alias rather than their own, and their
                    // isAll is always null; a null subCategoryList stays null.
                    Category(id = it.id, name = it.name, alias = category.alias, landingUrl = it.landingUrl, isAll = null)
                },
                landingUrl = category.landingUrl,
                isAll = category.isAll,
            ),
            position = position,
        )
    }
}

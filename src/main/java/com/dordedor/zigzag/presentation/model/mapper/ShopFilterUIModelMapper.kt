/*
 * Builds filter sections from option data listed per category: a category section, then an
 * optional style section and an optional age section. The category section lists every category in
 * input order. The style and age choices come from the one entry whose category equals
 * selectedCategory, or from the last entry when none matches. mapToModel is the entry point with
 * no category match intended and no style or age selections.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.data.response.model.ShopFilterOptionData
import com.dordedor.zigzag.domain.model.mapper.Mapper
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.ShopFilterItemUiModel
import com.dordedor.zigzag.presentation.model.ShopFilterType2
import com.dordedor.zigzag.presentation.model.ShopFilterUIModel

class ShopFilterUIModelMapper : Mapper<List<ShopFilterOptionData>, List<ShopFilterUIModel>> {
    override fun mapToModel(from: List<ShopFilterOptionData>): List<ShopFilterUIModel> {
        return buildSections(from, selectedCategory = "")
    }

    fun buildSections(
        from: List<ShopFilterOptionData>,
        selectedCategory: String,
        selectedStyles: List<String>? = null,
        selectedAges: List<String>? = null,
    ): List<ShopFilterUIModel> {
        val categorySelectItems = from.map { it.category }
        // Categories [A, B] with selectedCategory C fall back to B's style and age lists, while no
        // category item is marked selected because none equals C. Empty input leaves currentData
        // null, so only an empty category section is built.
        val currentData = from.find { data -> data.category == selectedCategory } ?: from.lastOrNull()
        val styleSelectItems = currentData?.styleList
        val ageSelectItems = currentData?.ageList

        return mutableListOf<ShopFilterUIModel>().also { result ->
            result.add(
                ShopFilterUIModel(
                    type = ShopFilterType2.CATEGORY,
                    filterList = categorySelectItems.map { category ->
                        ShopFilterItemUiModel(
                            type = ShopFilterType2.CATEGORY,
                            value = category,
                            isSelected = category == selectedCategory,
                        )
                    },
                ),
            )

            // The style section appears if a default text exists or the list has items. With only
            // the default text, its filterList is null.
            if (currentData?.defaultStyleText != null || !styleSelectItems.isNullOrEmpty()) {
                result.add(
                    ShopFilterUIModel(
                        type = ShopFilterType2.STYLE,
                        filterList = styleSelectItems?.map { item ->
                            ShopFilterItemUiModel(
                                type = ShopFilterType2.STYLE,
                                value = item,
                                isSelected = selectedStyles.orEmpty().contains(item),
                            )
                        },
                        defaultText = currentData?.defaultStyleText,
                    ),
                )
            }

            // The age section follows the same rule as the style section, using the age list,
            // defaultAgeText and selectedAges.
            if (currentData?.defaultAgeText != null || !ageSelectItems.isNullOrEmpty()) {
                result.add(
                    ShopFilterUIModel(
                        type = ShopFilterType2.AGE,
                        filterList = ageSelectItems?.map { item ->
                            ShopFilterItemUiModel(
                                type = ShopFilterType2.AGE,
                                value = item,
                                isSelected = selectedAges.orEmpty().contains(item),
                            )
                        },
                        defaultText = currentData?.defaultAgeText,
                    ),
                )
            }

            if (result.isEmpty()) throw NoDataException()
        }
    }
}

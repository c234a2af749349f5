/*
 * Holds the filter selections shared across categorized goods lists: price bounds, colors,
 * purchase ages, filter ids and a brand-only flag. It can be built from a GoodsFiltersExtra
 * payload or from the current selections held by a GoodsSearchManager's filter managers.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.service.GoodsFilterIds.FilterId
import com.dordedor.zigzag.service.GoodsFilterIds.FilterId.FilterIdByValue
import com.dordedor.zigzag.service.GoodsSearchManager
import com.dordedor.zigzag.service.models.GoodsColorFilter
import com.dordedor.zigzag.service.models.GoodsFiltersExtra

data class CategorizedGoodsSharedFilters(
    val minPrice: Int?,
    val maxPrice: Int?,
    val colorList: List<GoodsColorFilter>?,
    val purchaseAgeList: List<String>?,
    val filterIdList: List<FilterId>?,
    val onlyBrand: Boolean
) {
    companion object {
        /**
         * Null lists stay null. Each color value becomes GoodsColorFilter(value, 0, null), each id
         * goes through FilterIdByValue, and a missing onlyBrand becomes false.
         */
        fun from(goodsFilters: GoodsFiltersExtra): CategorizedGoodsSharedFilters {
            return CategorizedGoodsSharedFilters(
                minPrice = goodsFilters.minPrice,
                maxPrice = goodsFilters.maxPrice,
                colorList = goodsFilters.colorList?.map { GoodsColorFilter(it, 0, null) },
                purchaseAgeList = goodsFilters.purchaseAgeList,
                filterIdList = goodsFilters.filterIdList?.map { FilterIdByValue(it) },
                onlyBrand = goodsFilters.onlyBrand ?: false
            )
        }

        /**
         * Reads each filter manager's current selection. The purchase ages are converted to a
         * List, and the brand flag comes from the brand manager's isSelected.
         */
        fun from(goodsSearchManager: GoodsSearchManager): CategorizedGoodsSharedFilters {
            return CategorizedGoodsSharedFilters(
                minPrice = goodsSearchManager.priceFilterManager.selectedPriceRange.minPrice,
                maxPrice = goodsSearchManager.priceFilterManager.selectedPriceRange.maxPrice,
                colorList = goodsSearchManager.colorFilterManager.selectedColors,
                purchaseAgeList = goodsSearchManager.purchaseAgeFilterManager.selectedAgeList.toList(),
                filterIdList = goodsSearchManager.goodsFilterIdListManager.selectedFilterList,
                onlyBrand = goodsSearchManager.brandFilterManager.isSelected
            )
        }
    }
}

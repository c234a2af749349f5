/*
 * Models the filter choices for a goods list as a closed set of variants, so code handling a
 * filter can branch on each kind. Price and height are single options that carry a full range with
 * nullable chosen bounds. The other kinds wrap plain item classes in a named list, and selection
 * is stored per item as a selected flag.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.data.response.UxGoodsProductType

/**
 * Being sealed, its direct subclasses are fixed at compile time, so a when over it can be
 * exhaustive without an else branch.
 */
sealed class UxGoodsFilterOption {
    // 가격별 상품보기
    data class UxGoodsPriceDistributionFilterOption(
        val name: String,
        val intervalWithCurrency: PriceWithCurrency,
        val min: Int,
        val minSelected: Int?,
        val max: Int,
        val maxSelected: Int?,
        val countList: List<Int>,
    ) : UxGoodsFilterOption()

    // 카테고리
    data class UxGoodsCategoryFilterOption(
        val id: String,
        val name: String,
        val count: Int,
        val multiple: Boolean,
        val properties: Boolean,
        val selected: Boolean,
        val subCategoryList: List<UxGoodsCategoryFilterOption>?,
    )

    /**
     * Only this wrapper is a filter option, not the category items; an item's subCategoryList
     * nests further items and may be null.
     */
    data class UxGoodsCategoryFilterOptionList(
        val name: String,
        val categoryOptionList: List<UxGoodsCategoryFilterOption>,
    ) : UxGoodsFilterOption()

    // 상품서비스별
    data class UxGoodsProductTypeFilterOption(
        val type: UxGoodsProductType,
        val name: String,
        val count: Int,
        val selected: Boolean,
    ) : UxGoodsFilterOption()

    /**
     * Each product-type item also extends UxGoodsFilterOption itself, unlike the item classes of
     * the other kinds.
     */
    data class UxGoodsProductTypeFilterOptionList(
        val name: String,
        val productTypeOptionList: List<UxGoodsProductTypeFilterOption>,
    ) : UxGoodsFilterOption()

    // 색상별
    data class UxGoodsColorFilterOption(
        val name: String,
        val count: Int,
        val imageUrl: String,
        val textColor: String,
        val selected: Boolean,
    )

    /**
     * Color items carry imageUrl and textColor as plain strings, with no parsing here.
     */
    data class UxGoodsColorFilterOptionList(
        val name: String,
        val colorOptionList: List<UxGoodsColorFilterOption>,
    ) : UxGoodsFilterOption()

    // 연령별
    data class UxGoodsAgeFilterOption(
        val age: String,
        val count: Int,
        val selected: Boolean,
    )

    data class UxGoodsAgeFilterOptionList(
        val name: String,
        val ageOptionList: List<UxGoodsAgeFilterOption>,
    ) : UxGoodsFilterOption()

    // 스타일별
    data class UxGoodsStyleFilterOption(
        val name: String,
        val count: Int,
        val selected: Boolean,
    )

    data class UxGoodsStyleFilterOptionList(
        val name: String,
        val styleOptionList: List<UxGoodsStyleFilterOption>,
    ) : UxGoodsFilterOption()

    // 체형별(키)
    data class UxGoodsHeightFilter(
        val name: String,
        val interval: Float,
        val maxHeight: Float,
        val minHeight: Float,
        val maxHeightSelected: Float?,
        val minHeightSelected: Float?,
    ) : UxGoodsFilterOption()

    // 속성별
    data class UxGoodsProperty(
        val property: String,
        val count: Int,
        val selected: Boolean,
    )

    /**
     * Groups property items under one name without being a filter option itself.
     */
    data class UxGoodsPropertyFilterOption(
        val name: String,
        val propertyItemOptionList: List<UxGoodsProperty>,
    )

    /**
     * Holds property groups, each holding items, so properties nest two levels deep while the
     * other lists are flat.
     */
    data class UxGoodsPropertyFilterOptionList(
        val name: String,
        val propertyOptionList: List<UxGoodsPropertyFilterOption>,
    ) : UxGoodsFilterOption()
}

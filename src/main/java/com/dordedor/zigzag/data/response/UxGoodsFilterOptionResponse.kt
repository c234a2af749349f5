/*
 * Describes one goods filter option as received, keyed by a type, key and name. Integer min and
 * max bounds with selected values, Float height bounds with selected values, a selected flag, a
 * count list and typed option lists all sit side by side. Option list elements reuse domain model
 * types directly.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.PriceWithCurrency
import com.dordedor.zigzag.domain.model.UxGoodsFilterOption
import com.dordedor.zigzag.domain.model.UxGoodsFilterOptionType

/**
 * Every field after name defaults to null, so an instance needs only type, key and name. Any
 * reader must null-check the remaining fields before use.
 */
data class UxGoodsFilterOptionResponse(
    val type: UxGoodsFilterOptionType,
    val key: String,
    val name: String,

    val intervalWithCurrency: PriceWithCurrency? = null,
    val min: Int? = null,
    val max: Int? = null,
    val minSelected: Int? = null,
    val maxSelected: Int? = null,
    val selected: Boolean? = null,
    val countList: List<Int>? = null,
    val ageOptionList: List<UxGoodsFilterOption.UxGoodsAgeFilterOption>? = null,
    val colorOptionList: List<UxGoodsFilterOption.UxGoodsColorFilterOption>? = null,
    val categoryOptionList: List<UxGoodsFilterOption.UxGoodsCategoryFilterOption>? = null,
    val propertyOptionList: List<UxGoodsFilterOption.UxGoodsPropertyFilterOption>? = null,
    val productTypeOptionList: List<UxGoodsFilterOption.UxGoodsProductTypeFilterOption>? = null,
    val styleOptionList: List<UxGoodsFilterOption.UxGoodsStyleFilterOption>? = null,
    val interval: Float? = null,
    val minHeight: Float? = null,
    val maxHeight: Float? = null,
    val minHeightSelected: Float? = null,
    val maxHeightSelected: Float? = null
)

/*
 * Groups a titled set of filter criteria. Every criterion except title and onlyBrand is nullable,
 * so it can be left unset.
 */
package com.dordedor.zigzag.domain.model

data class GoodsFilterOptionInput(val title: String, val displayCategoryIdList: List<String>?, val properties: SearchedGoodsPropertiesInput?,
                                  val priceRange: SearchedGoodsPriceRangeInput?, val colorList: List<String>?, val purchaseAgeList: List<String>?,
                                  val onlyBrand: Boolean)

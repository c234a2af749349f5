package com.dordedor.zigzag.data.response

/**
 * Single-field wrapper; the category is required and never null.
 */
internal data class HomeBrandRankingCategoryResponse(
    val uxBrandRankingCategory: UxBrandRankingCategory,
)

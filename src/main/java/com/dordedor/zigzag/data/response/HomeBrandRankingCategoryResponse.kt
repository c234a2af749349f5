/*
 * Wraps the brand ranking category payload in one uxBrandRankingCategory field.
 */
package com.dordedor.zigzag.data.response

data class HomeBrandRankingCategoryResponse(
    val uxBrandRankingCategory: UxBrandRankingCategory,
)

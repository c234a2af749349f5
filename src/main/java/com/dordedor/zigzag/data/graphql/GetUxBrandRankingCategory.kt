/*
 * Pairs a nullable categoryId with a string resource id passed to GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetUxBrandRankingCategory(
    val categoryId: Int?
) : GraphResGraphQueries(
    R.string.query_ux_brand_ranking_category
)

/*
 * Bundles a shop id list and scene string with a string resource for the base query type.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class SimilarStoreRecommendationQuery(
    val shopIdList: List<String>,
    val scene: String,
): GraphResGraphQueries(R.string.query_similar_shop_list)

package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * The similar goods of one product (GetSimilarGoodsList). The request body carries this object
 * itself as the variables: the product's catalog id and the log of where the search was made (a
 * JSON object of log key to value, null without one).
 */
class GetSimilarGoodsListQuery(
    val catalogProductId: String,
    val extraLog: String?,
) : GraphResGraphQueries(R.string.query_similar_goods_list)

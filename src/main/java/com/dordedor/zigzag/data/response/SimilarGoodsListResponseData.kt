/*
 * Outer wrapper that Gson fills from the JSON key "similar_goods_list".
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SimilarGoodsListResponseData(
    @SerializedName("similar_goods_list") val similarGoodsList: SimilarGoodsList,
)

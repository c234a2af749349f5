/*
 * Holds the similar goods items read from the JSON key "item_list" through Gson.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName
import km.SimilarGoodsItem

data class SimilarGoodsList(
    @SerializedName("item_list") val itemList: List<SimilarGoodsItem>,
)

/*
 * Gson reads getRecommendTagListWithTrendKeyword into a nested wrapper whose itemList holds
 * PostTag objects that carry only a name.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class EPickRecommendTagListResponse(
    @SerializedName("getRecommendTagListWithTrendKeyword")
    val getRecommendTagListWithTrendKeyword: EPickRecommendTagList,
) {
    data class EPickRecommendTagList(
        val itemList: List<PostTag>,
    )

    data class PostTag(
        val name: String,
    )
}

/*
 * Reads recommended tags through two levels of nesting: the keyed wrapper holds itemList, and each
 * entry carries only a tag name.
 */
package com.dordedor.zigzag.data.response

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

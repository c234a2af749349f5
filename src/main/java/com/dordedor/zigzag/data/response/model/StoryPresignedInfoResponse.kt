/*
 * Models a response whose getPresignedStoryImageUrlList key holds a list of URL pairs.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class StoryPresignedInfoResponse(
    @SerializedName("getPresignedStoryImageUrlList")
    val getPresignedStoryImageUrlList: GetPresignedStoryImageUrlList,
) {
    data class GetPresignedStoryImageUrlList(
        val itemList: List<PresignedUrlInfo>,
    ) {
        /**
         * Each entry pairs a presignedUrl with a cfUrl, and both are declared as non-null Strings.
         */
        data class PresignedUrlInfo(val presignedUrl: String, val cfUrl: String)
    }
}

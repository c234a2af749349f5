/*
 * Models the JSON returned for story image uploads, a wrapper holding a list of presigned URL
 * entries, each paired with a cfUrl string.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class StoryPresignedInfoResponse(
    @SerializedName("getPresignedStoryImageUrlList")
    val getPresignedStoryImageUrlList: GetPresignedStoryImageUrlList
) {
    data class GetPresignedStoryImageUrlList(
        val itemList: List<PresignedUrlInfo>
    ) {
        data class PresignedUrlInfo(
            val presignedUrl: String,

            val cfUrl: String,
        )
    }
}

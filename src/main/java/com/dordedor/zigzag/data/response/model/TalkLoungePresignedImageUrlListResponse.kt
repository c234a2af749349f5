/*
 * Unwraps the getTalkLoungePresignedImageUrlList JSON key into a list of presigned URL entries.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.PresignedUrlInfo
import com.google.gson.annotations.SerializedName

data class TalkLoungePresignedImageUrlListResponse(
    @SerializedName("getTalkLoungePresignedImageUrlList")
    val getTalkLoungePresignedImageUrlList: TalkLoungePresignedImageUrlList,
) {
    /**
     * Unlike the story response, itemList uses the domain PresignedUrlInfo type directly.
     */
    data class TalkLoungePresignedImageUrlList(
        val itemList: List<PresignedUrlInfo>,
    )
}

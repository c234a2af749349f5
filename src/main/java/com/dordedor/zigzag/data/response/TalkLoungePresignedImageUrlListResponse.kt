/*
 * Models the JSON listing talk lounge presigned image URLs, one wrapper field over a list of
 * domain PresignedUrlInfo items.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.PresignedUrlInfo
import com.google.gson.annotations.SerializedName

data class TalkLoungePresignedImageUrlListResponse(
    @SerializedName("getTalkLoungePresignedImageUrlList")
    val getTalkLoungePresignedImageUrlList: TalkLoungePresignedImageUrlList,
) {
    data class TalkLoungePresignedImageUrlList(
        val itemList: List<PresignedUrlInfo>,
    )
}

/*
 * Wraps the result under the getPresignedUserPickPostImageUrlList JSON key, which Gson maps to the
 * same-named property holding a list of presigned URL infos.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.PresignedUrlInfo
import com.google.gson.annotations.SerializedName

data class PresignedUserPickPostImageUrlListResponse(
        @SerializedName("getPresignedUserPickPostImageUrlList")
        val getPresignedUserPickPostImageUrlList: PresignedUserPickPostImageUrlList
) {
    data class PresignedUserPickPostImageUrlList(
            val itemList: List<PresignedUrlInfo>
    )
}

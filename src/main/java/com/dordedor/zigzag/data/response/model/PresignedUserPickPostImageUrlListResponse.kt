/*
 * Wraps a JSON response whose single key getPresignedUserPickPostImageUrlList holds an object
 * whose itemList field is read by its field name into PresignedUrlInfo entries.
 */
package com.dordedor.zigzag.data.response.model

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

/*
 * Gson fills createShortUrl from the same-named key, holding a ShareLink domain model directly.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShareLink
import com.google.gson.annotations.SerializedName

data class ShareLinkDataResponse(
    @SerializedName("createShortUrl")
    val createShortUrl: ShareLink
)

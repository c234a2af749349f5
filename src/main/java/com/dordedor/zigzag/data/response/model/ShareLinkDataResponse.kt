/*
 * Reads the createShortUrl value of a response straight into the ShareLink domain model.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ShareLink
import com.google.gson.annotations.SerializedName

data class ShareLinkDataResponse(
    @SerializedName("createShortUrl") val createShortUrl: ShareLink,
)

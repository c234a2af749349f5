/*
 * Wraps a response payload whose "createUploadLink" JSON field Gson maps into an UploadLink.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UploadLink
import com.google.gson.annotations.SerializedName

data class CreateUploadLinkData(
    @SerializedName("createUploadLink")
    val createUploadLink: UploadLink
)

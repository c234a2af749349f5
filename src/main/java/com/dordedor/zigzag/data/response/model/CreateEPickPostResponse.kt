/*
 * Wraps the domain CreateEPickPostInfo that Gson reads from the createEPickPost JSON key.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.CreateEPickPostInfo
import com.google.gson.annotations.SerializedName

data class CreateEPickPostResponse(
    @SerializedName("createEPickPost") val createEPickPost: CreateEPickPostInfo
)

/*
 * Wraps the object under the createEPickPost key as a CreateEPickPostInfo domain model.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.CreateEPickPostInfo
import com.google.gson.annotations.SerializedName

data class CreateEPickPostResponse(
    @SerializedName("createEPickPost")
    val createEPickPost: CreateEPickPostInfo
)

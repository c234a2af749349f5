/*
 * Maps the updateEPickPost field of a mutation reply to a Boolean.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class UpdateEPickPostResponse(
    @SerializedName("updateEPickPost")
    val updateEPickPost: Boolean
)

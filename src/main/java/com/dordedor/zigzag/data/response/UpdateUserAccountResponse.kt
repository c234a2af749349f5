/*
 * Maps the "updateUserAccount" JSON key to a Boolean success field.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class UpdateUserAccountResponse(
    @SerializedName("updateUserAccount") val success: Boolean,
)

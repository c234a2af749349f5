/*
 * Maps the createBrazeUser key to a nested BrazeUserMatching that carries the brazeDeviceId
 * string.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class CreateBrazeUserResponse (
    @SerializedName("createBrazeUser")
    val matching: BrazeUserMatching
) {
    data class BrazeUserMatching(
        val brazeDeviceId: String
    )
}

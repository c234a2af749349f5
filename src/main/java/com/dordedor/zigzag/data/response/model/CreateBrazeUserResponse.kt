/*
 * Holds the device id that Gson reads from the createBrazeUser JSON object.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class CreateBrazeUserResponse(
    @SerializedName("createBrazeUser") val matching: BrazeUserMatching,
) {
    data class BrazeUserMatching(val brazeDeviceId: String)
}

/*
 * Maps the setUserAccountOfferWallAgreed value in the response onto the success flag.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class SetOfferwallAgreedResponse(
    @SerializedName("setUserAccountOfferWallAgreed") val success: Boolean,
)

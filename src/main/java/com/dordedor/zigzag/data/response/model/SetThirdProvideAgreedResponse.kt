/*
 * Maps the setUserAccountThirdProvideAgreed value in the response onto the success flag.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class SetThirdProvideAgreedResponse(
    @SerializedName("setUserAccountThirdProvideAgreed") val success: Boolean,
)

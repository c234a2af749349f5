/*
 * Gson maps the JSON field activeRewardUser onto the isSuccess flag.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class ActivateAffiliateUserResponse(
    @SerializedName("activeRewardUser")
    val isSuccess: Boolean,
)

/*
 * Holds a Boolean result that Gson reads from either activeRewardUser or deactiveRewardUser.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class AffiliateUserUpdateResponse(
    @SerializedName(value = "activeRewardUser", alternate = ["deactiveRewardUser"])
    val isSuccess: Boolean
)

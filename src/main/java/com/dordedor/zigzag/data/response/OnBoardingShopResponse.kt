/*
 * Gson reads the onboarding_shop_list_ui JSON key into an OnBoardingShopList named response.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class OnBoardingShopResponse(
    @SerializedName("onboarding_shop_list_ui") val response: OnBoardingShopList
)

/*
 * Gson reads the style_group_list_grid_ui JSON key into an OnBoardingStyleList named response.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class OnBoardingStyleListResponse(
    @SerializedName("style_group_list_grid_ui") val response: OnBoardingStyleList
)

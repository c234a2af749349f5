/*
 * Gson reads the style_group_list_categorized_ui JSON key into an OnBoardingStyleGroupList named
 * response.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class OnBoardingStyleCategoryListResponse(
    @SerializedName("style_group_list_categorized_ui") val response: OnBoardingStyleGroupList
)

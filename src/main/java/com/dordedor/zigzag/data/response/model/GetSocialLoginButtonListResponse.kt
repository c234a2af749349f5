/*
 * Wraps the social login button list, which Gson reads from the JSON key loginButtonList.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SocialLoginButtonList
import com.google.gson.annotations.SerializedName

data class GetSocialLoginButtonListResponse(
    @SerializedName("loginButtonList")
    val loginButtonList: SocialLoginButtonList
)

/*
 * Gson wrapper holding the social login button list, read from the loginButtonList key.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SocialLoginButtonList
import com.google.gson.annotations.SerializedName

data class GetSocialLoginButtonListResponse(
    @SerializedName("loginButtonList")
    val loginButtonList: SocialLoginButtonList,
)

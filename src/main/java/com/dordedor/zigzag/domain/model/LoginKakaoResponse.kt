/*
 * Gson wrapper that maps the "loginKakao" JSON key to the account result.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class LoginKakaoResponse(
    @SerializedName("loginKakao")
    val loginKakao: UserAccountAndIsCreated
)

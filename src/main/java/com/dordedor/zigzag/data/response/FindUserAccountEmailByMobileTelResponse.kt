/*
 * Gson model that unwraps findUserAccountEmailByMobileTel into a nullable email string.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class FindUserAccountEmailByMobileTelResponse(
    @SerializedName("findUserAccountEmailByMobileTel")
    val email: String?
)

/*
 * Maps the reply field for an email lookup by phone onto a nullable email.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class FindUserAccountEmailByMobileTelResponse(
    @SerializedName("findUserAccountEmailByMobileTel")
    val email: String?
)

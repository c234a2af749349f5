/*
 * Holds the connectTossWithAuth result, which Gson maps into a UserAccount model.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccount
import com.google.gson.annotations.SerializedName

data class ConnectTossResponse(
    @SerializedName("connectTossWithAuth")
    val connectTossWithAuth: UserAccount,
)

/*
 * Gson reads the connectAppleWithAuth JSON key straight into the domain UserAccount model, with no
 * separate data-layer account type.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccount
import com.google.gson.annotations.SerializedName

data class ConnectAppleResponse(
        @SerializedName("connectAppleWithAuth") val connectAppleWithAuth: UserAccount
)

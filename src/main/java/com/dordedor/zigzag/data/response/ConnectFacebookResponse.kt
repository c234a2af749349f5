/*
 * Gson reads the connectFacebookWithAuth JSON key straight into the domain UserAccount model, with
 * no separate data-layer account type.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccount
import com.google.gson.annotations.SerializedName

data class ConnectFacebookResponse(
        @SerializedName("connectFacebookWithAuth") val connectFacebookWithAuth: UserAccount
)

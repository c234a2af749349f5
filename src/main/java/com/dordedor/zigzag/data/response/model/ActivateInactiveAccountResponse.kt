/*
 * Wraps a nullable account-activation result read from the JSON field activateInactiveUserAccount.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class ActivateInactiveAccountResponse(
    @SerializedName("activateInactiveUserAccount")
    val activateInactiveUserAccount: ActivateInactiveUserAccount?,
) {
    /**
     * This is false when the nested object is null or its flag is false.
     */
    val success: Boolean
        get() = activateInactiveUserAccount?.success == true

    data class ActivateInactiveUserAccount(
        val success: Boolean = false,
    )
}

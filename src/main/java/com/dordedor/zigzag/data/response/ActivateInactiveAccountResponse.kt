/*
 * Reads the nested activateInactiveUserAccount result and reduces it to one success flag.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ActivateInactiveAccountResponse(
    @SerializedName("activateInactiveUserAccount")
    val activateInactiveUserAccount: ActivateInactiveUserAccount?,
) {
    data class ActivateInactiveUserAccount(val success: Boolean = false)

    /**
     * A missing nested object or a false success both give false.
     */
    fun getSuccess() = activateInactiveUserAccount?.success == true
}

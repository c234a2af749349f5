/*
 * Carries whether account deletion succeeded, nested under deleteUserAccount, with Gson mapping
 * both keys to same-named properties.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class DeleteUserAccountResponse(
    @SerializedName("deleteUserAccount")
    val deleteUserAccount: DeleteUserAccount,
) {
    data class DeleteUserAccount(
        @SerializedName("success")
        val success: Boolean,
    )
}

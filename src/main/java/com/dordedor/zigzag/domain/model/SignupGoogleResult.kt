package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only the wrapper property is annotated with SerializedName("signupGoogle"); the nested fields carry no
 * annotation.
 */
data class SignupGoogleResult(
    @SerializedName("signupGoogle")
    val signupGoogle: SignupGoogleData
) {
    /**
     * userAccount is non-null by type, while message may be null.
     */
    data class SignupGoogleData(val userAccount: UserAccount, val message: String?)
}

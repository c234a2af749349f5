package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only the wrapper property is annotated with SerializedName("signupFacebook"); the nested fields carry no
 * annotation.
 */
data class SignupFacebookResult(
    @SerializedName("signupFacebook")
    val signupFacebook: SignupFacebookData
) {
    /**
     * userAccount is non-null by type, while message may be null.
     */
    data class SignupFacebookData(val userAccount: UserAccount, val message: String?)
}

package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only the wrapper property is annotated with SerializedName("signupApple"); the nested fields carry no
 * annotation.
 */
data class SignUpAppleResult(
    @SerializedName("signupApple")
    val signupApple: SignupAppleData
) {
    /**
     * userAccount is non-null by type, while message may be null.
     */
    data class SignupAppleData(val userAccount: UserAccount, val message: String?)
}

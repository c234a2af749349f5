package com.dordedor.zigzag.domain.model

import com.google.gson.r.c

/**
 * Only the wrapper property is annotated with c("signupApple"); the nested fields carry no
 * annotation.
 */
data class SignUpAppleResult(
    @c("signupApple")
    val signupApple: SignupAppleData
) {
    /**
     * userAccount is non-null by type, while message may be null.
     */
    data class SignupAppleData(val userAccount: UserAccount, val message: String?)
}

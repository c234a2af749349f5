package com.dordedor.zigzag.domain.model

import com.google.gson.r.c

/**
 * Only the wrapper property is annotated with c("signupGoogle"); the nested fields carry no
 * annotation.
 */
data class SignupGoogleResult(
    @c("signupGoogle")
    val signupGoogle: SignupGoogleData
) {
    /**
     * userAccount is non-null by type, while message may be null.
     */
    data class SignupGoogleData(val userAccount: UserAccount, val message: String?)
}

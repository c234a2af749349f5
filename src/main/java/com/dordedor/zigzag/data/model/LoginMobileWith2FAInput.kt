/*
 * Carries a mobile number with an authenticated key for two-factor login.
 */
package com.dordedor.zigzag.data.model

data class LoginMobileWith2FAInput(
    val mobileNumber: String,
    val authenticatedKey: String
)

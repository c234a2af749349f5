/*
 * Carries a mobile number together with a token for mobile login.
 */
package com.dordedor.zigzag.data.model

data class LoginMobileInput(
    val mobileNumber: String,
    val token: String
)

/*
 * Pairs a mobile number with a token in one immutable value.
 */
package com.dordedor.zigzag.data.model

data class AuthorizeMobileTokenInput(val mobileNumber: String, val token: String)

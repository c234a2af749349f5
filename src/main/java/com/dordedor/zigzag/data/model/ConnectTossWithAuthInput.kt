/*
 * Carries the same fields as ConnectTossUserAccountInput, plus email and password.
 */
package com.dordedor.zigzag.data.model

data class ConnectTossWithAuthInput(
    val email: String,
    val password: String,
    val code: String,
    val redirectUri: String,
    val disconnectOtherAccount: Boolean?
)

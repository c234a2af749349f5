/*
 * Combines email and password with a Toss code, redirect URI, and nullable disconnect flag.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class ConnectTossWithAuthInput(
    val email: String,
    val password: String,
    val code: String,
    val redirectUri: String,
    val disconnectOtherAccount: Boolean?
)

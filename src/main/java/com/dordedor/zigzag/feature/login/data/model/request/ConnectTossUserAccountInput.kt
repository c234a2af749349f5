/*
 * Holds a Toss code and redirect URI; the disconnect flag may be null.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class ConnectTossUserAccountInput(
    val code: String,
    val redirectUri: String,
    val disconnectOtherAccount: Boolean?
)

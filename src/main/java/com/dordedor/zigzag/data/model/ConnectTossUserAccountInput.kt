/*
 * Pairs code and redirectUri with a disconnectOtherAccount flag that may be null.
 */
package com.dordedor.zigzag.data.model

data class ConnectTossUserAccountInput(
    val code: String,
    val redirectUri: String,
    val disconnectOtherAccount: Boolean?
)

/*
 * Not a data class, so equality is by reference; holds a token and a disconnect flag.
 */
package com.dordedor.zigzag.data.model

class ConnectGoogleUserAccountInput(
    val token: String,
    val disconnectOtherAccount: Boolean
)

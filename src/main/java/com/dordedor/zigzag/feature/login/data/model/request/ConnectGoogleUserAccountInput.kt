/*
 * Pairs a Google token with a disconnect flag; it is not a data class, so equality is by
 * reference.
 */
package com.dordedor.zigzag.feature.login.data.model.request

class ConnectGoogleUserAccountInput(
    val token: String,
    val disconnectOtherAccount: Boolean
)

/*
 * Pairs a Facebook access token with a disconnect flag; it is not a data class, so equality is by
 * reference.
 */
package com.dordedor.zigzag.feature.login.data.model.request

class ConnectFacebookUserAccountInput(
    val accessToken: String,
    val disconnectOtherAccount: Boolean
)

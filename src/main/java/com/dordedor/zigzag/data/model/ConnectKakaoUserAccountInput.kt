/*
 * Holds both tokens plus a disconnectOtherAccount flag that cannot be null.
 */
package com.dordedor.zigzag.data.model

data class ConnectKakaoUserAccountInput(
    val accessToken: String,
    val refreshToken: String,
    val disconnectOtherAccount: Boolean
)

/*
 * Not a data class, so instances compare by reference; holds an access token and a disconnect
 * flag.
 */
package com.dordedor.zigzag.data.model

class ConnectFacebookUserAccountInput(
    val accessToken: String,
    val disconnectOtherAccount: Boolean
)

/*
 * Carries a bundle id, a code and a flag for disconnecting other accounts.
 */
package com.dordedor.zigzag.data.model

data class ConnectAppleUserAccountInput(
    val bundleId: String,
    val code: String,
    val disconnectOtherAccount: Boolean
)

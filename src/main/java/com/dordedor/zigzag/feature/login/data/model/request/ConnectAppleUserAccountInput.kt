/*
 * Holds an Apple bundle id, code and disconnect flag as one value.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class ConnectAppleUserAccountInput(
    val bundleId: String,
    val code: String,
    val disconnectOtherAccount: Boolean
)

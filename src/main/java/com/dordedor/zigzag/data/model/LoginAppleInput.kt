/*
 * Holds the bundle id and code sent together for an Apple login.
 */
package com.dordedor.zigzag.data.model

data class LoginAppleInput(
    val bundleId: String,
    val code: String,
)

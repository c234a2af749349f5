/*
 * Pairs an authenticated key with a social type; both are required, non-null strings.
 */
package com.dordedor.zigzag.data.model

data class ConnectSocialWithEmailAuthenticationInput(
    val authenticatedKey: String,
    val socialType: String,
)

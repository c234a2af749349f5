/*
 * Data class wrapping a single token, so equality compares the token value.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class LoginGoogleInput(
    val token: String
)

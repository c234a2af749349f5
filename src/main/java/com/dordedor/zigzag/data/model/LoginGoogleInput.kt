/*
 * Wraps the single Google token that serves as login input.
 */
package com.dordedor.zigzag.data.model

data class LoginGoogleInput(
    val token: String,
)

/*
 * Carries the email and password credentials for an email-based login.
 */
package com.dordedor.zigzag.data.model

data class LoginInput(
    val email: String,
    val password: String
)

/*
 * Bundles an email, its token and a purpose type string for email verification.
 */
package com.dordedor.zigzag.data.model

data class VerifyEmailAuthenticationInput(
    val email: String,
    val token: String,
    val purposeType: String
)

/*
 * Carries a single email string as the input for a password-reset request.
 */
package com.dordedor.zigzag.data.model

data class RequestUserAccountPasswordResetInput(
    val email: String
)

/*
 * Pairs the signed-up user account with an optional sign-up message.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.feature.login.domain.model.UserAccount

@StabilityInferred(parameters = 0)
data class SignUpResult(
    val message: String?,
    val userAccount: UserAccount,
)

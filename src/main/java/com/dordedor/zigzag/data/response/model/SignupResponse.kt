/*
 * Wraps the sign-up result under a single signup field without any conversion.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.SignUpResult

@StabilityInferred(parameters = 0)
data class SignupResponse(val signup: SignUpResult)

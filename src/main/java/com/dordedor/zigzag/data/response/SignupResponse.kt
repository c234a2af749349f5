/*
 * Wraps a SignUpResult in a single non-null signup field.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SignUpResult

data class SignupResponse(
    val signup: SignUpResult
)

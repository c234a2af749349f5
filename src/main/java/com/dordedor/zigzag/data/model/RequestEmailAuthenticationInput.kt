/*
 * Holds an email and a purpose type as plain, non-null strings.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RequestEmailAuthenticationInput(
    val email: String,
    val purposeType: String,
)

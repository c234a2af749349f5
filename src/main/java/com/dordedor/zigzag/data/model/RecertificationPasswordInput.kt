/*
 * Pairs a password with an access page string, both required and compared by value.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RecertificationPasswordInput(
    val password: String,
    val accessPage: String,
)

/*
 * Holds the user's available point balance as an Int.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MyPageUserPointResponse(
    val userAccountAvailablePoint: Int,
)

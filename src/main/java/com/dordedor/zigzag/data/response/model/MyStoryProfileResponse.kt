/*
 * Wraps a MyStoryProfile that may be null, so it must be checked before reading its content.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MyStoryProfileResponse(
    val myStoryProfile: MyStoryProfile?,
)

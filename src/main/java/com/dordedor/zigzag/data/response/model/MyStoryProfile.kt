/*
 * Holds one UxCommonText as the story profile content, which is non-null here, unlike the
 * wrapper's profile.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class MyStoryProfile(
    val content: UxCommonText,
)

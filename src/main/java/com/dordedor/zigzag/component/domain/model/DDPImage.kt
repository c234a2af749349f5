/*
 * Holds a required image url plus an optional webpUrl that defaults to null.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class DDPImage(
    val url: String,
    val webpUrl: String? = null
)

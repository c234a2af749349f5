/*
 * Immutable button data: a label, an optional landing URL, and optional log and ubl values that
 * default to null.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl

@StabilityInferred(parameters = 0)
data class DDPButton(
    val text: String,
    val landingUrl: String?,
    val log: String? = null,
    val ubl: UxUbl? = null
)

/*
 * Wraps one URL as a UxItem, with value equality from the data class.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxItem

@StabilityInferred(parameters = 1)
data class UxWebPage(
    val url: String,
) : UxItem

/*
 * Immutable value holder for a single folder id that may be null.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RemoveUmdSaveInvalidProductInput(
    val folderId: String?,
)

/*
 * Represents one body option as a UxUserBodyInputComponent, overriding its type, key, label and
 * position.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UxUserBodyOption(
    override val type: String,
    override val key: String,
    override val label: String,
    override val position: Int
) : UxUserBodyInputComponent

/*
 * Holds the body-input components plus an optional list of their groups, so readers must handle a
 * null group list.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UxUserBodyInputInfo (
    val componentList: List<UxUserBodyInputComponent>,
    val componentGroupList: List<UxUserBodyInputComponentGroup>?
)

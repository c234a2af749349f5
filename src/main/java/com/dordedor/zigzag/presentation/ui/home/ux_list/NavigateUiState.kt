/*
 * Holds whether a URL should be opened and which one; by default nothing is opened.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class NavigateUiState(
    val shouldLandUrl: Boolean = false,
    val url: String = "",
)

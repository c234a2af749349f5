/*
 * Holds one agreed flag, used as input for the third-provide agreement.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SetThirdProvideAgreeInput(
    val agreed: Boolean
)

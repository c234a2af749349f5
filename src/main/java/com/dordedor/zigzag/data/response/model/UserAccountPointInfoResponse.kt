/*
 * Decodes a nested account point response down to the points the user can currently spend.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UserAccountPointInfoResponse(
    val userAccountPointInfo: UserAccountPointInfo,
) {
    @StabilityInferred(parameters = 1)
    data class UserAccountPointInfo(
        val availablePointOfUse: Int,
    )
}

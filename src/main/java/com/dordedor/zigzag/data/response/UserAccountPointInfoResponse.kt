/*
 * Wraps the available points, as an Int, inside userAccountPointInfo.
 */
package com.dordedor.zigzag.data.response

data class UserAccountPointInfoResponse(
    val userAccountPointInfo: UserAccountPointInfo,
) {
    data class UserAccountPointInfo(
        val availablePointOfUse: Int,
    )
}

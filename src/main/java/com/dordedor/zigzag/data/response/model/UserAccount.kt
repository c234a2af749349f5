/*
 * Carries whether the user account is linked to Kakao.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UserAccount(
    val kakaoConnected: Boolean,
)

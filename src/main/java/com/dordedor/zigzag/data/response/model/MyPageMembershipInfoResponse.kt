/*
 * Carries my-page membership data: benefit and level flags, a level code, a level icon URL and two
 * guidance texts that may each be null.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class MyPageMembershipInfoResponse(
    val existsBenefit: Boolean,
    val calculationLevel: Boolean,
    val receivedBenefit: Boolean,
    val levelCode: String,
    val levelIconUrl: String,
    val levelGuidanceText: UxCommonText?,
    val mileageGuidanceText: UxCommonText?,
)

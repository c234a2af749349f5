/*
 * Holds the membership level flags, level code, icon URL and optional guidance texts nested inside
 * the combined my-page response.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText

data class MyPageMembershipInfoResponse(
    val existsBenefit: Boolean,
    val calculationLevel: Boolean,
    val receivedBenefit: Boolean,
    val levelCode: String,
    val levelIconUrl: String,
    val levelGuidanceText: UxCommonText?,
    val mileageGuidanceText: UxCommonText?,
)

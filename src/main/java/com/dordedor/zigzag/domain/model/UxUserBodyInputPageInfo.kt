/*
 * Combines the body-agreement URL from the review guide with the body-input component info for one
 * input page.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UxUserBodyInputPageInfo(
    val uxReviewGuideInfo: UxReviewGuideInfo,
    val uxUserBodyInputInfo: UxUserBodyInputInfo
) {
    @StabilityInferred(parameters = 1)
    data class UxReviewGuideInfo(val profileBodyAgreementUrl: String)
}

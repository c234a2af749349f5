/*
 * Carries an optional promotionDeepLink string, whose type allows it to be null.
 */
package com.dordedor.zigzag.data.response

data class CreateOnboardingSegmentResponse(
    val promotionDeepLink: String?
)

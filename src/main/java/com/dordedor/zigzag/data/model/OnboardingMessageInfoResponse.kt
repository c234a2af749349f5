/*
 * Wraps a single UxCommonText in an immutable value with generated equality, hashCode and copy.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.UxCommonText

data class OnboardingMessageInfoResponse(
    val message: UxCommonText
)

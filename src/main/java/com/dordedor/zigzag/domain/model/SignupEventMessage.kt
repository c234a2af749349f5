/*
 * Carries optional sign-up event texts for the my page, login page and onboarding login page.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SignupEventMessage(
    val myPage: String?,
    val loginPage: String?,
    val onboardingLoginPage: String?,
)

/*
 * Bundles signup input: a required email and password, an optional mobile number and init path,
 * and three agreement flags.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SignupInput(
    val email: String,
    val password: String,
    val mobileTel: String?,
    val emailSmsReceptionAgreed: Boolean,
    val nightlyAdNotiAgreed: Boolean,
    val thirdProvideAgreed: Boolean,
    val initPath: String?
)

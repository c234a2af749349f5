/*
 * Carries the data for a Google sign-up request: the token is required, while phone number,
 * consent flags and initial path may be null.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class SignupGoogleInput(
    val token: String,
    val mobileTel: String?,
    val emailSmsReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val thirdProvideAgreed: Boolean?,
    val initPath: String?,
    val isOccupiedMobileTel: Boolean?
)

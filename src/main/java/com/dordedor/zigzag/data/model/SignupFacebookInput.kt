/*
 * Carries the values for a Facebook signup as one immutable value object.
 */
package com.dordedor.zigzag.data.model

/**
 * Only accessToken is required; every other field is nullable.
 */
data class SignupFacebookInput(
    val accessToken: String,
    val mobileTel: String?,
    val email: String?,
    val emailSmsReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val thirdProvideAgreed: Boolean?,
    val initPath: String?,
    val isOccupiedMobileTel: Boolean?
)

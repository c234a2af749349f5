/*
 * Carries the values for a Google signup as one immutable value object.
 */
package com.dordedor.zigzag.data.model

/**
 * Unlike the Facebook input it has no email field, and only token is required.
 */
data class SignupGoogleInput(
    val token: String,
    val mobileTel: String?,
    val emailSmsReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val thirdProvideAgreed: Boolean?,
    val initPath: String?,
    val isOccupiedMobileTel: Boolean?
)

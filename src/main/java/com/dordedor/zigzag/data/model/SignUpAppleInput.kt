/*
 * Bundles a required code with optional sign-up details; every other field, including the
 * agreement flags, may be null.
 */
package com.dordedor.zigzag.data.model

data class SignUpAppleInput(
    val code: String,
    val mobileTel: String?,
    val emailSmsReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val thirdProvideAgreed: Boolean?,
    val email: String?,
    val initPath: String?,
    val isOccupiedMobileTel: Boolean?
)

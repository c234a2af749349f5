/*
 * Holds a required code plus nullable signup fields; none has a default, so every argument must be
 * passed.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class SignupAppleInput(
    val code: String,
    val mobileTel: String?,
    val emailSmsReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val thirdProvideAgreed: Boolean?,
    val email: String?,
    val initPath: String?,
    val isOccupiedMobileTel: Boolean?
)

/*
 * Holds a required accessToken plus nullable contact and agreement fields; none has a default, so
 * every argument must be passed.
 */
package com.dordedor.zigzag.feature.login.data.model.request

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

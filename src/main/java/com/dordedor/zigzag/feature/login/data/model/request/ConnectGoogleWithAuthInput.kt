/*
 * Groups a Google token with email, password and three consent flags, each of which may be null.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class ConnectGoogleWithAuthInput(
    val email: String,
    val password: String,
    val token: String,
    val emailSmsReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val thirdProvideAgreed: Boolean?
)

/*
 * Groups a Facebook access token with email, password and three consent flags, each of which may
 * be null.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class ConnectFacebookWithAuthInput(
    val email: String,
    val password: String,
    val accessToken: String,
    val emailSmsReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val thirdProvideAgreed: Boolean?
)

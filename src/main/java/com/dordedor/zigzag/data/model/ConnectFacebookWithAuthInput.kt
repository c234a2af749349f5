/*
 * Holds email, password and access token, plus three agreement flags that may each be null.
 */
package com.dordedor.zigzag.data.model

data class ConnectFacebookWithAuthInput(
    val email: String,
    val password: String,
    val accessToken: String,
    val emailSmsReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val thirdProvideAgreed: Boolean?
)

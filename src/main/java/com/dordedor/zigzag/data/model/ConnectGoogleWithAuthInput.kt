/*
 * Holds email, password and token, plus three agreement flags that may each be null.
 */
package com.dordedor.zigzag.data.model

data class ConnectGoogleWithAuthInput(
    val email: String,
    val password: String,
    val token: String,
    val emailSmsReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val thirdProvideAgreed: Boolean?
)

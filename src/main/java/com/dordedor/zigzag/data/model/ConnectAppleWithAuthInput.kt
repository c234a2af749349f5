/*
 * Holds bundle id, email, password and code, plus three agreement flags that may each be null.
 */
package com.dordedor.zigzag.data.model

data class ConnectAppleWithAuthInput(
    val bundleId: String,
    val email: String,
    val password: String,
    val code: String,
    val emailSmsReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val thirdProvideAgreed: Boolean?
)

/*
 * Groups an Apple code and bundle id with email, password and three consent flags, each of which
 * may be null.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class ConnectAppleWithAuthInput(
    val bundleId: String,
    val email: String,
    val password: String,
    val code: String,
    val emailSmsReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val thirdProvideAgreed: Boolean?
)

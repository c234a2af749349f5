/*
 * Carries the account and email, plus a nullable created flag.
 */
package com.dordedor.zigzag.feature.login.domain.model

data class LoginTossResult(
    val userAccount: UserAccount,
    val isCreated: Boolean?,
    val email: String,
)

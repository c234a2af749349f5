/*
 * Pairs a Toss login's account with its creation flag and email.
 */
package com.dordedor.zigzag.domain.model

data class LoginTossResult(
    val userAccount: UserAccount,
    val isCreated: Boolean?,
    val email: String
)

/*
 * Pairs a user account with a creation flag and an optional message.
 */
package com.dordedor.zigzag.domain.model

data class UserAccountAndIsCreated(val userAccount: UserAccount,
                                   val isCreated: Boolean = false,
                                   val message: String? = null)

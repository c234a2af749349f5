package com.dordedor.zigzag.feature.login.domain.model

/**
 * @param isCreated - 가입 여부
 */
data class UserAccountAndIsCreated(
    val userAccount: UserAccount,
    val isCreated: Boolean = false,
    val message: String? = null)

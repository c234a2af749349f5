/*
 * Carries the reason given when a user account is deleted.
 */
package com.dordedor.zigzag.data.model

data class DeleteUserAccountInput(
    val reason: String
)

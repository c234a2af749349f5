/*
 * Holds the old and new passwords for changing an account password.
 */
package com.dordedor.zigzag.data.model

data class UpdateUserAccountPasswordInput(
    val oldPassword: String,
    val newPassword: String,
)

/*
 * Wraps a user's body data, and its body field may be null.
 */
package com.dordedor.zigzag.domain.model

data class UserAccountBodyInfo(
    val body: UserAccountBody?
)

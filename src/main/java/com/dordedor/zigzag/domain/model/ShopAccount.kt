/*
 * Credentials keyed by shop main domain; both user ID and password are nullable.
 */
package com.dordedor.zigzag.domain.model

data class ShopAccount(
    val shopMainDomain: String,
    val userId: String?,
    val password: String?,
)

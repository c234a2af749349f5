/*
 * Holds a token and a name, both as non-null strings.
 */
package com.dordedor.zigzag.domain.model

data class LiveCommerceSessionInfo(
    val token: String,
    val name: String
)

/*
 * Pairs a Toss code with a redirect URI as one login input.
 */
package com.dordedor.zigzag.data.model

data class LoginTossInput(
    val code: String,
    val redirectUri: String,
)

/*
 * Holds a Toss code with its redirect URI, compared by value as data.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class LoginTossInput(
    val code: String,
    val redirectUri: String,
)

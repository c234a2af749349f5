/*
 * Groups email, password and both tokens into one data class value.
 */
package com.dordedor.zigzag.data.model

data class ConnectKakaoInput(
    val email: String,
    val password: String,
    val accessToken: String,
    val refreshToken: String,
)

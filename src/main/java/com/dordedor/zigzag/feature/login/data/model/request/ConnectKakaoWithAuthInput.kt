/*
 * Pairs email and password with Kakao access and refresh tokens together.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class ConnectKakaoWithAuthInput(
    val email: String,
    val password: String,
    val accessToken: String,
    val refreshToken: String,
)

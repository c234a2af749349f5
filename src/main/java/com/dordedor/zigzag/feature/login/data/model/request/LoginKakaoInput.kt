package com.dordedor.zigzag.feature.login.data.model.request

/**
 * 카카오 로그인시 사용되는 input
 *
 * @param accessToken 카카오 OAuth token access token
 * @param refreshToken 카카오 OAuth token refresh token
 * @param initPath 로그인/가입 유입 path.
 */
data class LoginKakaoInput(
    val accessToken: String,
    val refreshToken: String,
    val initPath: String?,
    val isOccupiedMobileTel: Boolean?,
    val mobileTel: String? = null,
)

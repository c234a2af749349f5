/*
 * Carries a Kakao sign-up request: the access token is required, and the other fields may be null.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class SignupKakaoInput(
    val accessToken: String,
    val initPath: String?,
    val isOccupiedMobileTel: Boolean?,
    val mobileTel: String?
)

/*
 * Kakao login input; only mobileTel has a default, null, so callers may omit it.
 */
package com.dordedor.zigzag.data.model

data class LoginKakaoInput(
    val accessToken: String,
    val refreshToken: String,
    val initPath: String?,
    val isOccupiedMobileTel: Boolean?,
    val mobileTel: String? = null,
)

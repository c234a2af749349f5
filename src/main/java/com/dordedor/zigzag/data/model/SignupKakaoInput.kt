/*
 * Holds a Kakao signup's values; only accessToken is non-nullable.
 */
package com.dordedor.zigzag.data.model

data class SignupKakaoInput(
    val accessToken: String,
    val initPath: String?,
    val isOccupiedMobileTel: Boolean?,
    val mobileTel: String?
)

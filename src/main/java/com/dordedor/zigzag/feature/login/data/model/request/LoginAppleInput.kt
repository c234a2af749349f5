package com.dordedor.zigzag.feature.login.data.model.request

/** Apple 로그인시 사용되는 input */
data class LoginAppleInput(
    val bundleId: String,
    val code: String,
)

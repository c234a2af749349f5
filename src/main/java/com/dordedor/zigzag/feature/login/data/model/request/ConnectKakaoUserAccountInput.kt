/*
 * Carries Kakao access and refresh tokens plus a required disconnect-other-account flag.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class ConnectKakaoUserAccountInput(
    val accessToken: String,
    val refreshToken: String,
    val disconnectOtherAccount: Boolean,
)

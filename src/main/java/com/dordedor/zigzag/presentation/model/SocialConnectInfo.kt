/*
 * Holds the credential used to link an account through one social provider. Each provider has its
 * own sealed subtype, so a when over it can be exhaustive.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData

sealed class SocialConnectInfo {
    data class KakaoConnectInfo(val accessToken: String, val refreshToken: String): SocialConnectInfo()

    data class GoogleConnectInfo(val token: String): SocialConnectInfo()

    data class FacebookConnectInfo(val accessToken: String): SocialConnectInfo()

    data class AppleConnectInfo(val loginData: AppleLoginData): SocialConnectInfo()

    data class TossConnectInfo(val authCode: String): SocialConnectInfo()
}

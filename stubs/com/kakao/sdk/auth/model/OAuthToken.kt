// Stand-in for the Kakao SDK v2 OAuthToken (com.kakao.sdk:v2-auth, not served): the token a Kakao
// login returns. The stand-in login never returns one. i() and o() are the minified getters of the
// access and refresh tokens that the callers use.
package com.kakao.sdk.auth.model

class OAuthToken(
    val accessToken: String,
    val refreshToken: String,
) {
    fun i(): String = accessToken

    fun o(): String = refreshToken
}

/*
 * Pairs a Kakao provider id with a nullable friends status.
 */
package com.dordedor.zigzag.feature.login.domain.model

data class KakaoAccount(
    val providerId: String,
    val kakaoFriendsStatus: PlusFriendsType?,
) {
    enum class PlusFriendsType {
        ADDED,
        BLOCKED,
        NONE,
    }
}

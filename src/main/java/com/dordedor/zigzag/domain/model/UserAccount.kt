/*
 * Models a user's account as parsed from JSON with Gson, grouping linked-login flags, consent
 * choices and nested Kakao and marketing details.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key body into bodyInfo; nullable fields may be absent, while hasPassword and
 * the connected flags are declared non-null.
 */
data class UserAccount(
    val email: String,
    val fullName: String?,
    val uuid: String,
    val mobileTel: String?,
    val smsReceptionAgreed: Boolean?,
    val emailReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val authenticated: Boolean?,
    val hasPassword: Boolean,
    val kakaoConnected: Boolean,
    val appleConnected: Boolean,
    val googleConnected: Boolean,
    val facebookConnected: Boolean,
    val tossConnected: Boolean,
    val kakaoAccount: KakaoAccount?,
    val marketingAgreement: MarketingAgreement?,
    @SerializedName("body") val bodyInfo: UserAccountBody?,
) {
    data class KakaoAccount(
        val providerId: String,
        val kakaoFriendsStatus: PlusFriendsType?,
    ) {
        enum class PlusFriendsType {
            ADDED, BLOCKED, NONE
        }
    }

    /**
     * Gson fills offerwallAgreed from the key offer_wall_agreed, while thirdProvideAgreed uses its
     * own name as the key.
     */
    data class MarketingAgreement(
        val thirdProvideAgreed: Boolean?,
        @SerializedName("offer_wall_agreed") val offerwallAgreed: Boolean?,
    )
}

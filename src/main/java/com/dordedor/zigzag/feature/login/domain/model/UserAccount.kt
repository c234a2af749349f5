/*
 * Holds a user's account data, with the JSON key "body" read into bodyInfo by Gson, and decides
 * whether identity authentication is still needed.
 */
package com.dordedor.zigzag.feature.login.domain.model

import com.google.gson.annotations.SerializedName

data class UserAccount(
    val email: String,
    val fullName: String?,
    val uuid: String,
    val mobileTel: String?,
    val smsReceptionAgreed: Boolean?,
    val emailReceptionAgreed: Boolean?,
    val nightlyAdNotiAgreed: Boolean?,
    val authenticated: Boolean?,
    val isIdentityAuthenticationRetryable: Boolean,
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
    fun getShouldAuthenticate(): Boolean {
        // A null or false authenticated value requires authentication; authenticated true still
        // returns true when both name and phone are missing.
        return authenticated != true || isMissingFullNameAndMobileTel()
    }

    fun isMissingFullNameAndMobileTel(): Boolean {
        // Returns false if either field has any text.
        return fullName.isNullOrEmpty() && mobileTel.isNullOrEmpty()
    }
}

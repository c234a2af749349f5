/*
 * Describes which social provider an account integration screen handles and the data it needs.
 * Parcelize makes each variant Parcelable, so it can be passed as a navigation argument.
 * Masked-email variants carry a masked address, and some of them also carry the optional terms
 * state. WithEmail variants carry the full email instead.
 */
package com.dordedor.zigzag.presentation.ui.login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IntegrationType: Parcelable {
    @Parcelize
    class Apple(
        val maskedEmail: String,
        val code: String,
        val optionalTermsAgreementState: OptionalTermsAgreementState,
        val bundleId: String
    ): IntegrationType()

    @Parcelize
    class Kakao(val maskedEmail: String, val accessToken: String, val refreshToken: String): IntegrationType()

    @Parcelize
    class KakaoWithEmail(val email: String, val accessToken: String, val refreshToken: String): IntegrationType()

    /**
     * Built when the user has no custom email and carries the terms state forward.
     */
    @Parcelize
    class Facebook(
        val maskedEmail: String,
        val accessToken: String,
        val optionalTermsAgreementState: OptionalTermsAgreementState
    ): IntegrationType()

    /**
     * Built for a custom email; it has no masked email and no terms state.
     */
    @Parcelize
    class FacebookWithEmail(
        val email: String,
        val accessToken: String
    ): IntegrationType()

    @Parcelize
    class Google(
        val maskedEmail: String,
        val token: String,
        val optionalTermsAgreementState: OptionalTermsAgreementState
    ): IntegrationType()

    @Parcelize
    class GoogleWithEmail(
        val email: String,
        val token: String
    ): IntegrationType()

    @Parcelize
    class AppleWithEmail(
        val email: String,
        val code: String,
        val bundleId: String
    ): IntegrationType()
}

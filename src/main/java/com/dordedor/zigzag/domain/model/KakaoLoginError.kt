/*
 * Maps error code strings to Kakao login error constants. Several codes are the same as those in
 * other login error enums.
 */
package com.dordedor.zigzag.domain.model

enum class KakaoLoginError(val errorCode: String) {
    FAILURE_FROM_KAKAO("kakao_connect_failed"),
    EMAIL_NOT_FOUND("kakao_email_not_found"),
    ALREADY_EMAIL("user_account_email_exists"),
    ALREADY_MOBILE("user_account_mobile_tel_exists");

    companion object {
        /**
         * Exact, case-sensitive match. A null or unknown code returns null.
         */
        fun of(errorCode: String?) = values().find { it.errorCode == errorCode }
    }
}

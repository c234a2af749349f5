/*
 * Maps error code strings to Kakao account-connection error constants.
 */
package com.dordedor.zigzag.domain.model

enum class KakaoConnectError(val errorCode: String) {
    FAILURE_FROM_KAKAO("kakao_connect_failed"),
    USER_NOT_FOUND("user_account_not_found"),
    ALREADY_CONNECTED_WITH_OTHER("kakao_already_connect_other_account");

    companion object {
        /**
         * Exact, case-sensitive match. A null or unknown code returns null.
         */
        fun of(errorCode: String?) = values().find { it.errorCode == errorCode }
    }
}

package com.dordedor.zigzag.domain.model

public enum class SocialConnectError {
    USER_ACCOUNT_NOT_FOUND,
    SOCIAL_ACCOUNT_ALREADY_CONNECT_OTHER_USER_ACCOUNT,

    /**
     * 연동하려는 소셜 계정이 비밀번호 없는 다른 회원 계정에 이미 연동되어 있음.
     */
    SOCIAL_ACCOUNT_ALREADY_CONNECT_OTHER_USER_ACCOUNT_WITHOUT_PASSWORD;

    companion object {
        /**
         * Matches lowercase input only, e.g. "user_account_not_found"; null, uppercase or unknown
         * values return null.
         */
        fun of(value: String?): SocialConnectError? {
            return values().firstOrNull { it.name.lowercase() == value }
        }
    }
}

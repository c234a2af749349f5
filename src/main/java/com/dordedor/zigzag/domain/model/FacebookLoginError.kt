/*
 * Maps error code strings to a fixed set of Facebook login error constants.
 */
package com.dordedor.zigzag.domain.model

enum class FacebookLoginError(val errorCode: String) {
    SOCIAL_INVALID_TOKEN("social_invalid_token"),
    USER_ACCOUNT_INVALID_EMAIL("user_account_invalid_email"),
    USER_ACCOUNT_EMAIL_EXISTS("user_account_email_exists"),
    USER_ACCOUNT_NOT_FOUND("user_account_not_found"),
    INACTIVE_USER_ACCOUNT("inactive_user_account");

    companion object {
        /**
         * Matching is exact and case-sensitive, so a null code, an unknown code, or
         * "SOCIAL_INVALID_TOKEN" in upper case all return null.
         */
        fun of(errorCode: String?) = values().find { it.errorCode == errorCode }
    }
}

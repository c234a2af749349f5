/*
 * Maps error code strings to Google login error constants.
 */
package com.dordedor.zigzag.domain.model

enum class GoogleLoginError(val errorCode: String) {
    SOCIAL_INVALID_TOKEN("social_invalid_token"),
    USER_ACCOUNT_EMAIL_EXISTS("user_account_email_exists"),
    USER_ACCOUNT_NOT_FOUND("user_account_not_found"),
    /**
     * This code has an auth_ prefix, unlike the inactive-account code in FacebookLoginError.
     */
    AUTH_INACTIVE_USER_ACCOUNT("auth_inactive_user_account");

    companion object {
        /**
         * Exact, case-sensitive lookup. A null or unknown code gives null.
         */
        fun of(errorCode: String?) = values().find { it.errorCode == errorCode }
    }
}

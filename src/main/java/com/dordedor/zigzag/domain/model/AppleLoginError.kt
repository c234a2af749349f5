/*
 * Maps error-code strings from Apple login to enum constants, each of which stores the code it
 * matches.
 */
package com.dordedor.zigzag.domain.model

enum class AppleLoginError(val errorCode: String) {
    INVALID_CODE("invalid_apple_code"),
    ALREADY_EXIST_EMAIL("user_account_email_exists"),
    NOT_FOUND_ACCOUNT("user_account_not_found"),
    NOT_FOUND_ACCOUNT_WITH_PRIVATE_EMAIL("user_account_invalid_email"),
    INACTIVE_ACCOUNT("auth_inactive_user_account");

    companion object {
        /**
         * Scans the constants in declaration order and returns null instead of throwing when the
         * code is null or unmatched.
         */
        fun of(errorCode: String?): AppleLoginError? {
            return values().firstOrNull { it.errorCode == errorCode }
        }
    }
}

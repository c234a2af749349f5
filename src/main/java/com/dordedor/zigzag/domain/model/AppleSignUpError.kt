/*
 * Maps error-code strings from Apple sign-up to enum constants.
 */
package com.dordedor.zigzag.domain.model

enum class AppleSignUpError(val errorCode: String) {
    INVALID_CODE("invalid_apple_code"),
    ALREADY_EXIST_EMAIL("user_account_email_exists"),
    REQUIRED_USER_EMAIL("user_account_email_is_required");

    companion object {
        /**
         * Matches errorCode exactly and case-sensitively against each constant's code, and returns
         * null for a null or unknown code.
         */
        fun of(errorCode: String?): AppleSignUpError? {
            return values().firstOrNull { it.errorCode == errorCode }
        }
    }
}

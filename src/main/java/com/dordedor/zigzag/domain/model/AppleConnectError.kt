/*
 * Maps error-code strings from connecting an Apple account to enum constants.
 */
package com.dordedor.zigzag.domain.model

enum class AppleConnectError(val errorCode: String) {
    ALREADY_CONNECTED_WITH_OTHER("apple_already_connect_other_account"),
    NOT_FOUND_ACCOUNT("user_account_not_found");

    companion object {
        /**
         * Returns the first constant whose code matches exactly, or null when the code is null or
         * unknown.
         */
        fun of(errorCode: String?): AppleConnectError? {
            return values().firstOrNull { it.errorCode == errorCode }
        }
    }
}

package com.dordedor.zigzag.service

/**
 * Why a request found the user logged out.
 */
enum class LoginStatus {
    NOT_LOGGED_IN,
    USER_NOT_FOUND_BY_SESSION,
    ;

    companion object {
        /** The status whose name is the server's error message, or null for any other message. */
        fun fromMessage(message: String): LoginStatus? = entries.firstOrNull { it.name == message }
    }
}

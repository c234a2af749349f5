package com.dordedor.zigzag.service

/**
 * Why a request found the user logged out.
 */
enum class LoginStatus {
    NOT_LOGGED_IN,
    USER_NOT_FOUND_BY_SESSION,
}

/*
 * Maps an error message string back to its ApiError constant; findByMessage compares messages
 * exactly and returns null when none matches.
 */
package com.dordedor.zigzag.service

/**
 * 메시지로 구분되는 API 오류
 */
enum class ApiError(private val message: String) {
    NOT_LOGGED_IN("not logged in"),
    USER_NOT_FOUND_BY_SESSION("user not found by session");

    companion object {
        fun findByMessage(message : String) : ApiError? {
            values().forEach {
                if (it.message == message) {
                    return it
                }
            }
            return null
        }
    }
}

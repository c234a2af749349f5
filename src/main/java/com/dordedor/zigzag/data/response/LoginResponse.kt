/*
 * Models a login reply whose login object reports success, or an error code, message and details.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccount

data class LoginResponse(
    val login: LoginData
) {
    /**
     * Every field except success is nullable, so callers must handle absent error data or account.
     */
    data class LoginData(
        val success: Boolean,
        val errorCode: String?,
        val errorMessage: String?,
        val errorInfo: ErrorInfo?,
        val userAccount: UserAccount?
    ) {
        data class ErrorInfo(
            val passwordErrorCount: Int?,
            val initType: String?
        )
    }
}

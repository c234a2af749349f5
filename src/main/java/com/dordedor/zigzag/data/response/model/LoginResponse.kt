/*
 * Models a login reply wrapped under a login object, carrying a success flag plus either the user
 * account or error details.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.feature.login.domain.model.UserAccount

@StabilityInferred(parameters = 0)
data class LoginResponse(
    val login: LoginData,
) {
    @StabilityInferred(parameters = 0)
    data class LoginData(
        val success: Boolean,
        val errorCode: String?,
        val errorMessage: String?,
        val errorInfo: ErrorInfo?,
        val userAccount: UserAccount?,
    ) {
        @StabilityInferred(parameters = 1)
        data class ErrorInfo(
            val passwordErrorCount: Int?,
            val initType: String?,
        )
    }
}

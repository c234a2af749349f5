// Stand-in for the Kakao SDK v2 error types (com.kakao.sdk:v2-common, not served by the registry).
// Minified member names are those the callers use: b() is the message; ApiError.j() and
// AppsError.k() the server response; ClientError.i() the cause.
package com.kakao.sdk.common.model

sealed class KakaoSdkError(message: String?) : RuntimeException(message) {
    fun b(): String = message ?: ""
}

class ClientError(val reason: ClientErrorCause, message: String? = null) : KakaoSdkError(message ?: reason.name) {
    fun i(): ClientErrorCause = reason
}

enum class ClientErrorCause {
    Cancelled,
    IllegalState,
    NotSupported,
}

class AuthError(val reason: AuthErrorCause, message: String? = null) : KakaoSdkError(message ?: reason.name)

enum class AuthErrorCause {
    Unknown,
}

class ApiError(private val response: ApiErrorResponse) : KakaoSdkError(response.msg) {
    fun j(): ApiErrorResponse = response
}

class ApiErrorResponse(private val code: Int, val msg: String) {
    fun c(): Int = code
}

class AppsError(private val response: AppsErrorResponse) : KakaoSdkError(response.errorDescription) {
    fun k(): AppsErrorResponse = response
}

class AppsErrorResponse(val errorDescription: String) {
    fun g(): String = errorDescription
}

/*
 * Lists login failure kinds, each with a fixed Korean-language message.
 */
package com.dordedor.zigzag.domain.model

enum class LoginError(val message: String) {
    NETWORK("네트워크 연결을 확인하세요."),
    FAILURE("오류가 있습니다. 잠시 후 다시 시도해 주세요."),
    AUTH_AUTHENTICATION_FAILED("이메일 또는 비밀번호가 틀립니다."),
    AUTH_INACTIVE_USER_ACCOUNT("사용자 계정이 휴면 상태입니다")
}

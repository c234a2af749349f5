package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.feature.login.domain.model.UserAccount

/**
 * 공통 로그인 API 응답 커맨드를 매핑하기 위한 모델
 *
 * @property result: [LoginMobileData]
 */
data class LoginCommonResponse(
    val result: LoginMobileData,
) {
    /**
     * Wraps the user account found under result in the response.
     */
    data class LoginMobileData(
        val userAccount: UserAccount,
    )
}

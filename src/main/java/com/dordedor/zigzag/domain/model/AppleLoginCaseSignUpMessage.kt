/*
 * Holds a fixed sign-up message that callers obtain by invoking this object as a no-argument
 * function.
 */
package com.dordedor.zigzag.domain.model

internal object AppleLoginCaseSignUpMessage : () -> Any {
    override fun invoke(): Any = "카카오 이외 소셜가입은 약관 확인 필수"
}

/*
 * Lists sign-in and sign-up channels and their text forms.
 */
package com.dordedor.zigzag.domain.model

enum class SignInUpChannel(val ublName: String? = null) {
    EMAIL,
    KAKAO,
    APPLE,
    FACEBOOK,
    GOOGLE,
    TOSS,
    MOBILE("mobile_tel")
    ;

    override fun toString(): String = name.lowercase()
    /**
     * For example, MOBILE gives "mobile_tel" and KAKAO gives "kakao".
     */
    fun toUblChannel(): String = ublName ?: toString()
}

/*
 * Names the ways a user account can be initialized and maps each one to a display-title string
 * resource.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.R

enum class UserAccountInitType {
    GENERAL,
    KAKAO,
    APPLE,
    FACEBOOK,
    GOOGLE,
    TOSS;

    companion object {
        /**
         * Compares the input to each name exactly, with case counted; "GENERAL" and any unknown
         * string both get R.string.general.
         */
        fun getTitleResId(initType: String): Int {
            return when (initType) {
                KAKAO.name -> R.string.kakao
                APPLE.name -> R.string.apple
                FACEBOOK.name -> R.string.facebook
                GOOGLE.name -> R.string.google
                TOSS.name -> R.string.toss
                else -> R.string.general
            }
        }
    }
}

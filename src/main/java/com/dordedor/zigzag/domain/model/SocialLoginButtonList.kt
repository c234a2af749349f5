/*
 * Holds login options split into a highlighted group and a common group, plus one shared preset.
 */
package com.dordedor.zigzag.domain.model

data class SocialLoginButtonList(
    val highlightItemList: List<SocialLoginType>,
    val commonItemList: List<SocialLoginType>
) {

    companion object {

        private val defaultInstance = SocialLoginButtonList(
            highlightItemList = listOf(
                SocialLoginType.KAKAO,
                SocialLoginType.MOBILE,
                SocialLoginType.EMAIL
            ),
            commonItemList = listOf(
                SocialLoginType.APPLE,
                SocialLoginType.GOOGLE,
                SocialLoginType.FACEBOOK,
                SocialLoginType.TOSS
            )
        )

        /**
         * Every read returns the same preset object; no new lists are built.
         */
        val default get() = defaultInstance

    }

}

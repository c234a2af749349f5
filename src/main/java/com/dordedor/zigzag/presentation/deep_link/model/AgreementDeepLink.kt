/*
 * Turns a deep-link command string into one of two agreement singletons.
 */
package com.dordedor.zigzag.presentation.deep_link.model

sealed class AgreementDeepLink : DeepLinkModel {
    object Agree : AgreementDeepLink()

    object Disagree : AgreementDeepLink()

    companion object {
        /**
         * Matching is exact and case-sensitive, and a null or any other command yields null.
         */
        fun parse(command: String?): AgreementDeepLink? {
            return when (command) {
                "agree" -> Agree
                "disagree" -> Disagree
                else -> null
            }
        }
    }
}

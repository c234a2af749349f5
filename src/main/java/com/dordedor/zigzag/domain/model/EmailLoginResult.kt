/*
 * Email-login outcome type whose Duplicated case also serves as an EmailLoginFlow.Duplicated.
 */
package com.dordedor.zigzag.domain.model

import kotlinx.parcelize.Parcelize

interface EmailLoginResult {
    @Parcelize
    class Duplicated(
        private val _connectionInfo: SocialConnectionInfo,
        private val _mobileTel: String?
    ) : EmailLoginResult, EmailLoginFlow.Duplicated {
        /**
         * The private constructor values are exposed only through these overrides of the flow
         * interface.
         */
        override val connectionInfo get() = _connectionInfo
        override val mobileTel get() = _mobileTel
    }
}

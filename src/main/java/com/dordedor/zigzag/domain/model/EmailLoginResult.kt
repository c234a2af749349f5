package com.dordedor.zigzag.domain.model

import kotlinx.parcelize.Parcelize

interface EmailLoginResult {
    /**
     * One type serves as both a login result and an EmailLoginFlow.Duplicated.
     */
    @Parcelize
    class Duplicated(
        override val connectionInfo: SocialConnectionInfo,
        override val mobileTel: String?
    ) : EmailLoginResult, EmailLoginFlow.Duplicated
}

package com.dordedor.zigzag.domain.model

import kotlinx.parcelize.Parcelize

interface EmailLoginResult {
    /**
     * One type serves as both a login result and an EmailLoginFlow.Duplicated.
     */
    @Parcelize
    class Duplicated(
        private val connectionInfo: SocialConnectionInfo,
        private val mobileTel: String?
    ) : EmailLoginResult, EmailLoginFlow.Duplicated {
        override fun getConnectionInfo() = connectionInfo
        override fun getMobileTel() = mobileTel
    }
}

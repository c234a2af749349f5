package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.AffiliatePdpModalMeta
import com.dordedor.zigzag.domain.repository.AffiliateRepository

/**
 * 어필리에이트 PDP 모달 UseCase
 * - 모달 메타 fetch
 * @property repository AffiliateRepository
 */
class AffiliatePdpModalUseCase(
    private val repository: AffiliateRepository,
) : BaseUseCase() {

    /**
     * designKey may be null and is passed through unchanged. Repository errors propagate.
     */
    suspend fun fetchAffiliatePdpModalMeta(key: String, designKey: String?): AffiliatePdpModalMeta {
        return repository.getAffiliatePdpModalMeta(key, designKey)
    }
}

/*
 * Creates a Braze user only when the device id differs from the saved one, then saves the id the
 * create call returns.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.MarketingTrackingRepository

class CreateBrazeUserIfChangedUseCase(
    private val repository: MarketingTrackingRepository
) : BaseUseCase() {

    suspend operator fun invoke(brazeDeviceId: String) {
        if (brazeDeviceId == repository.getSavedBrazeDeviceId()) return
        // If the create call fails, nothing is saved, so the next call with the same id tries
        // again.
        val result = runCatching { repository.createBrazeUser(brazeDeviceId) }
        result.onSuccess {
            repository.saveBrazeDeviceId(it)
        }
    }
}

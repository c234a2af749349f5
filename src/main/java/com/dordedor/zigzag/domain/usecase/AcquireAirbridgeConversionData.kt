/*
 * Saves the Airbridge channel and campaign through the repository, then calls updateAirbridgeData
 * only when hasChangesAirbridgeData reports changes.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.MarketingTrackingRepository
import com.dordedor.zigzag.util.throwIfFailure

class AcquireAirbridgeConversionData(
    private val repository: MarketingTrackingRepository
) : BaseUseCase() {

    suspend fun invoke(
        channel: String?,
        campaign: String?
    ) {
        repository.saveAirbridgeConversionData(
            channel,
            campaign
        )

        if (repository.hasChangesAirbridgeData().not()) return

        // The update's outcome is wrapped in runCatching and handed to throwIfFailure.
        runCatching {
            repository.updateAirbridgeData()
        }.throwIfFailure()
    }
}

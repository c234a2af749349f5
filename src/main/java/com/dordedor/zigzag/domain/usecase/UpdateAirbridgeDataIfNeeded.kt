package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.MarketingTrackingRepository
import com.dordedor.zigzag.util.handleResult

class UpdateAirbridgeDataIfNeeded(private val repository: MarketingTrackingRepository) : BaseUseCase() {
    suspend fun updateAirbridgeDataIfNeeded(airbridgeId: String) {
        // The ID is saved before the change check, so it is stored even when no update follows.
        repository.saveAirbridgeId(airbridgeId)

        if (!repository.hasChangesAirbridgeData()) return
        // A failed update is not rethrown; the result is passed on to the shared handler
        val result = runCatching { repository.updateAirbridgeData() }
        handleResult(result)
    }
}

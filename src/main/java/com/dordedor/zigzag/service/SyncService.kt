package com.dordedor.zigzag.service

import com.dordedor.zigzag.core.repository.MigrationRepository
import com.dordedor.zigzag.domain.model.MigrationStatus

/**
 * Sends the user data to the server again when the app comes back to the foreground.
 */
class SyncService(
    private val migrationRepository: MigrationRepository
) {
    /**
     * Only data already moved to the server is synced; a failed request is dropped and tried again
     * on the next foreground.
     */
    suspend fun sync() {
        if (migrationRepository.status != MigrationStatus.DONE) return
        runCatching { migrationRepository.sync() }
    }
}

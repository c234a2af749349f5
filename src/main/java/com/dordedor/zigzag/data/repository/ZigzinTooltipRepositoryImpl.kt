package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.Metadata
import com.dordedor.zigzag.domain.repository.AppStateRepository
import com.dordedor.zigzag.service.MetadataService
import kotlinx.coroutines.flow.Flow

class ZigzinTooltipRepositoryImpl(
    private val metadataService: MetadataService,
    private val preferenceStore: AppPreferenceStore,
) : AppStateRepository {

    override fun getCurrentTime(): Long = MetadataService.getCurrentServerTimeMillis()

    override fun getDynamicGnbTab(): Metadata.DynamicGnbTab? = metadataService.dynamicGnbTab

    override fun getZigzinWeekendStartAt(): Flow<Long> = preferenceStore.zigzinWeekendStartAt

    /**
     * Stores the weekend start of the current dynamic tab, so its tooltip is not shown again for
     * the same weekend.
     */
    override suspend fun saveZigzinWeekendStartAt() {
        preferenceStore.setZigzinWeekendStartAt(getDynamicGnbTab()?.weekendStartAt ?: 0L)
    }
}

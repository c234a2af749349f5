/*
 * Fetches a component's rolling image banner through the selected or the regular repository call,
 * and turns a null result into NoDataException.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.DDPRollingImageBanner
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException

class GetDDPRollingImageBannerUseCase(
    private val repository: DdpRepository
) : BaseUseCase() {

    suspend fun loadBanner(componentId: String, isSelected: Boolean = false): DDPRollingImageBanner {
        val banner = if (isSelected) {
            repository.fetchSelectedRollingImageBanner(componentId)
        } else {
            repository.fetchRollingImageBanner(componentId)
        } ?: throw NoDataException()
        // An empty itemList also counts as no data, so callers only ever receive banners that have
        // items.
        if (banner.itemList.isEmpty()) {
            throw NoDataException()
        }
        return banner
    }
}

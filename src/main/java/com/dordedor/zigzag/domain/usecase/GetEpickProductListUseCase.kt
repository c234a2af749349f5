/*
 * Fetches a page of products for a zzim folder by passing folder id, page token and count
 * unchanged to the repository.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.EpickProductList
import com.dordedor.zigzag.domain.repository.EPickRepository

class GetEpickProductListUseCase(private val repository: EPickRepository) : BaseUseCase() {
    /**
     * Nothing is caught here, so repository exceptions reach the caller.
     */
    suspend fun fetchEpickProductList(
        zzimFolderId: String?,
        pageToken: String?,
        count: Int
    ): EpickProductList? =
        repository.getProductListByZzimFolderForPost(
            zzimFolderId,
            pageToken,
            count
        )
}

/*
 * Returns the zzim folder list straight from the repository; no exception is caught, so failures
 * reach the caller.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.ZzimFolder
import com.dordedor.zigzag.domain.repository.EPickRepository

class GetZzimFolderListUseCase(private val repository: EPickRepository) : BaseUseCase() {
    suspend fun fetchZzimFolderList(): List<ZzimFolder>? = repository.getZzimFolderListForPost()
}

/*
 * Fetches a short-form group for the comma-separated ids in componentId, throwing NoDataException
 * when the repository returns null.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.DDPShortFormGroupV2
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException

class GetUxShortFormGroupUseCase(private val repository: DdpRepository) : BaseUseCase() {

    suspend operator fun invoke(componentId: String): DDPShortFormGroupV2 {
        // "a,b" splits to [a, b]; a string without commas gives a one-element list.
        val result = componentId.split(",").let { idList ->
            repository.fetchShortFormGroup(idList)
        }
        return result ?: throw NoDataException()
    }
}

/*
 * Fetches the brand list for a group id and returns it only when it has items.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.SelectedBrandList
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException

/**
 * 선택된 브랜드 그룹 데이터를 가져오는 UseCase
 * @property repository DdpRepository
 */
class GetSelectedBrandGroupUseCase(
    private val repository: DdpRepository
) : BaseUseCase() {

    suspend operator fun invoke(groupId: String): SelectedBrandList {
        val selectedBrandList = repository.fetchSelectedBrandList(groupId)
            ?: throw ServerException()

        if (selectedBrandList.itemList.isEmpty()) {
            // A null response raises ServerException above, and a list that is present but has no
            // items raises NoDataException, so the two cases stay distinct.
            throw NoDataException()
        }

        return selectedBrandList
    }
}

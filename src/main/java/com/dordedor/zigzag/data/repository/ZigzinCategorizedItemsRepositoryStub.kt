/*
 * Implements CategorizedItemsRepository by forwarding every call with the same arguments to
 * ZigzinCategorizedItemsRepositoryImpl, so results and exceptions such as NoDataException pass
 * through unchanged.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.model.OneDayDeliveryBanner
import com.dordedor.zigzag.domain.model.ZigzinCategorizedData
import com.dordedor.zigzag.domain.repository.CategorizedItemsRepository

class ZigzinCategorizedItemsRepositoryStub(
    private val repositoryImpl: ZigzinCategorizedItemsRepositoryImpl,
) : CategorizedItemsRepository {
    override suspend fun getCategorizedItems(
        categoryId: String,
        after: String?,
        subCategoryId: String?,
        sortingId: String?,
        subFilterIdList: List<String>?,
    ): ZigzinCategorizedData {
        // Named arguments keep after, subCategoryId and sortingId in their right places, because
        // all three share the String? type.
        return repositoryImpl.getCategorizedItems(
            categoryId = categoryId,
            after = after,
            subCategoryId = subCategoryId,
            sortingId = sortingId,
            subFilterIdList = subFilterIdList
        )
    }

    override suspend fun getOneDayDeliveryBanner(categoryId: String): OneDayDeliveryBanner {
        return repositoryImpl.getOneDayDeliveryBanner(categoryId)
    }
}

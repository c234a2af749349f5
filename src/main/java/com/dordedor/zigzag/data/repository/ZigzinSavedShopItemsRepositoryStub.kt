/*
 * Implements SavedShopRepository by forwarding every argument unchanged to
 * ZigzinSavedShopItemsRepositoryImpl, so the includeTheme choice and the mapping both come from
 * that implementation.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.model.ZigzinSavedShopData
import com.dordedor.zigzag.domain.repository.SavedShopRepository

class ZigzinSavedShopItemsRepositoryStub(
    private val repositoryImpl: ZigzinSavedShopItemsRepositoryImpl,
) : SavedShopRepository {
    override suspend fun getSavedShopItems(
        shopId: String,
        after: String?,
        categoryId: String?,
        sortingId: String?,
        subFilterIdList: List<String?>?,
    ): ZigzinSavedShopData {
        // Named arguments keep after, categoryId and sortingId, all String?, in their right
        // places.
        return repositoryImpl.getSavedShopItems(
            shopId = shopId,
            after = after,
            categoryId = categoryId,
            sortingId = sortingId,
            subFilterIdList = subFilterIdList
        )
    }
}

/*
 * Fetches a shop group for the configured scene, optionally tied to a bookmarked shop id.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.SimilarShopListScene
import com.dordedor.zigzag.domain.model.UxShopGroup
import com.dordedor.zigzag.domain.repository.ShopListRepository

class GetSimilarShopListUseCase(
    private val repository: ShopListRepository,
    private val scene: SimilarShopListScene,
) {

    suspend operator fun invoke(
        bookmarkShopId: String? = null
    ): UxShopGroup? = runCatching {
        repository.fetchShopList(bookmarkShopId, scene)
    }.getOrNull()
}

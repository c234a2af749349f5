/*
 * Records a shop visit in a most-recent-first list of shop ids.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.repository.ShopListRepository

@StabilityInferred(parameters = 0)
class SaveVisitedStoreUseCase(
    private val repository: ShopListRepository,
) {

    fun saveVisitedStore(shopId: String) {
        // A repeat visit moves to the front: [b, a, c] with a gives [a, b, c]. Beyond five ids,
        // the oldest is dropped.
        val newList = (listOf(shopId) + repository.getEnterShopListRecently().filterNot { it == shopId })
            .take(MAX_RECENT_SHOPS)
        repository.saveEnterShopListRecently(newList)
    }

    companion object {
        private const val MAX_RECENT_SHOPS = 5
    }
}

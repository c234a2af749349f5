/*
 * Fetches related items for a scene, an action and an optional catalog product id, and turns any
 * exception thrown by the repository into a failed Result instead of letting it propagate.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.UxAction
import com.dordedor.zigzag.domain.model.UxScene
import com.dordedor.zigzag.domain.repository.RelatedItemRepository

/**
 * [GetRelatedItemListUseCase] wraps [RelatedItemRepository.fetch] in a [Result].
 */
class GetRelatedItemListUseCase(
    private val repository: RelatedItemRepository
): BaseUseCase() {

    suspend fun fetchRelatedItemList(scene: UxScene, action: UxAction, catalogProductId: String?) = runCatching {
        repository.fetch(scene, action, catalogProductId)
    }
}

/*
 * Loads the new-items entry for the component's id and publishes it two ways: through the
 * StateLiveData loader and through fetchData's publishComponent, with the same repository call in
 * each. The two getters re-export componentIndex and actionDispatcher under the names the binder
 * reads.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_new_items_entry

import action.ActionDispatcher
import com.dordedor.zigzag.domain.model.DdpBookmarkShopNewItemsEntry
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * BOOKMARK_SHOP_NEW_ITEMS_ENTRY: the entry to the new items of the saved shops
 * (DDPBookmarkShopNewItemsEntryComponentBinder draws it); its taps go to [ddpDispatcher].
 */
class DDPBookmarkShopNewItemsEntryContentBinder(
    params: DDPComponentViewModel.Parameters,
) : DDPComposableComponentViewModel<DdpBookmarkShopNewItemsEntry>(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val componentLiveData: StateLiveData<DdpBookmarkShopNewItemsEntry> =
        StateLiveData { repository.fetchNewProductCollection(id) }

    /**
     * A getter, so it reads componentIndex on every access rather than copying it at construction.
     */
    val positionIndex: Int get() = componentIndex

    val ddpDispatcher: ActionDispatcher get() = actionDispatcher

    override suspend fun fetchData() {
        publishComponent(repository.fetchNewProductCollection(id))
    }
}

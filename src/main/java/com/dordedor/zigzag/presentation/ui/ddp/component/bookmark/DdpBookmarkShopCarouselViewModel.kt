package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark

import action.ActionHandler
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.DdpBookmarkShopCarousel
import com.dordedor.zigzag.domain.model.DdpBookmarkShopFilterInput
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import action.ActionRequest

/**
 * BOOKMARK_SHOPS_CAROUSEL: the carousel of saved shops with its sort filter
 * (DdpBookmarkShopCarouselBinder draws it). A picked sort goes into [filterInput] and [refresh]
 * loads the carousel for it; the carousel's requests go to [actionHandler].
 */
class DdpBookmarkShopCarouselViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComposableComponentViewModel<DdpBookmarkShopCarousel>(params), KoinComponent, Trackable.AtfComponent {

    private val repository: DdpRepository by inject()

    override val groupId: String = groupKeyOfDdpComponent()

    val filterInput = MutableStateFlow(DdpBookmarkShopFilterInput())

    override val componentLiveData: StateLiveData<DdpBookmarkShopCarousel> =
        StateLiveData { repository.fetchBookmarkShopCarousel(id, filterInput.value) }

    val actionHandler = ActionHandler<ActionRequest> { actionDispatcher.dispatch(it) }

    /**
     * Loads the carousel again for the current [filterInput], keeping the shown one meanwhile.
     */
    fun refresh() {
        componentLiveData.refresh()
    }

    override suspend fun fetchData() {
        publishComponent(repository.fetchBookmarkShopCarousel(id, filterInput.value))
    }
}

package com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list

import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DdpRecommendShopList
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * RECOMMEND_SHOP_LIST: the cards of recommended shops (DDPRecommendedShopListComponent draws it).
 * The bookmark page hands the list over with the follow group it loaded (initState); alone, the
 * view model takes it from the follow group itself.
 */
class DDPRecommendedShopListViewModel(
    val params: DDPComponentViewModel.Parameters,
) : DDPComposableComponentViewModel<DdpRecommendShopList>(params), KoinComponent {

    private val repository: DdpRepository by inject()

    /**
     * The page's tracking store, where the cards record their tracking ids.
     */
    val cardTracking: TrackingStore? = trackingIdDelegate

    override val componentLiveData: StateLiveData<DdpRecommendShopList> = StateLiveData { loadList() }

    private suspend fun loadList(): DdpRecommendShopList {
        return repository.fetchFollowBookmarkGroup(emptyList(), null, null)
            .filterIsInstance<DdpRecommendShopList>()
            .firstOrNull { it.id == id } ?: throw NoDataException()
    }

    override suspend fun fetchData() {
        publishComponent(loadList())
    }
}

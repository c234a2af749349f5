package com.dordedor.zigzag.presentation.ui.ddp.child.item.recommended_card

import action.ActionHandler
import action.ActionRequest
import app.state.AsyncState
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.domain.model.DdpRecommendShopCard
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list.DDPRecommendedShopListViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One card of the recommended shop list (DDPRecommendedShopCardItem draws it). The list hands the
 * card over with [initialize]; [recommendedCardList] is the list it belongs to, and the card's
 * other requests go to [requestHandler].
 */
class DDPRecommendedShopCardViewModel(
    viewModel: DDPRecommendedShopListViewModel,
    val tracking: TrackingStore?,
) : DDPComposableComponentViewModel<DdpRecommendShopCard>(viewModel.params) {

    val recommendedCardList: DDPRecommendedShopListViewModel = viewModel

    override val componentLiveData: StateLiveData<DdpRecommendShopCard> = StateLiveData { initialComponent }

    /**
     * Whether the card's shop is saved; re-synced from the card each time it is drawn.
     */
    val bookmarkState = MutableStateFlow(false)

    val requestHandler = ActionHandler<ActionRequest> { actionDispatcher.dispatch(it) }

    /**
     * The card's index in its list.
     */
    val position: Int
        get() {
            val list = (recommendedCardList.componentLiveData.value as? AsyncState.Success)?.value
            return list?.itemList?.indexOf(initialComponent)?.takeIf { it >= 0 } ?: 0
        }

    fun initialize(card: DdpRecommendShopCard) {
        initState(card, false)
    }

    override suspend fun fetchData() {
        publishComponent(initialComponent)
    }
}

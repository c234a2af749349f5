/*
 * Wraps a recommended shop list as a Compose container component, in the same way as the card
 * item. The component is built from a list-typed view model. createContent returns a provider
 * whose lambda renders RecommendedShopListContent for a DDPRecommendedShopListViewModel.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.recommended_card

import androidx.compose.runtime.Composable
import com.dordedor.zigzag.domain.model.DdpRecommendShopList
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list.DDPRecommendedShopListViewModel

// 추천 카드 리스트
class DDPRecommendedShopListItem(viewModel: DDPComposableComponentViewModel<DdpRecommendShopList>) : ComposeContainerComponent<DdpRecommendShopList>(viewModel) {
    /**
     * Exposes RecommendedShopListContent through the ComposeContentProvider interface, typed on
     * DDPRecommendedShopListViewModel.
     */
    class RecommendedShopListItemContent : ComposeContentProvider<DDPRecommendedShopListViewModel> {
        override val content: @Composable (DDPRecommendedShopListViewModel) -> Unit = { RecommendedShopListContent(it) }
    }

    /**
     * Held in a field, so each createContent call returns the same provider instance.
     */
    private val contentProvider = RecommendedShopListItemContent()

    override fun createContent() = contentProvider
}

/*
 * Wraps a recommended shop card as a Compose container component. The component is built from a
 * card-typed view model, and createContent hands back a provider whose lambda renders
 * RecommendedShopCardContent for a DDPRecommendedShopCardViewModel.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.recommended_card

import androidx.compose.runtime.Composable
import com.dordedor.zigzag.domain.model.DdpRecommendShopCard
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent

// 추천 카드 아이템
class DDPRecommendedShopCardItem(viewModel: DDPComposableComponentViewModel<DdpRecommendShopCard>) : ComposeContainerComponent<DdpRecommendShopCard>(viewModel) {
    /**
     * Exposes RecommendedShopCardContent through ComposeContentProvider, typed on
     * the card view model, DDPRecommendedShopCardViewModel.
     */
    class DDPRecommendedShopCardItemContent : ComposeContentProvider<DDPRecommendedShopCardViewModel> {
        override val content: @Composable (DDPRecommendedShopCardViewModel) -> Unit = { RecommendedShopCardContent(it) }
    }

    /**
     * Created once per item, so every createContent call returns this same provider instance.
     */
    private val contentProvider = DDPRecommendedShopCardItemContent()

    override fun createContent() = contentProvider
}

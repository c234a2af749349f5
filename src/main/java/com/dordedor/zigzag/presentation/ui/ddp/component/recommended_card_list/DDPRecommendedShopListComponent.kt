/*
 * Wraps a composable view model as a container component whose content is the
 * `DDPRecommendedShopListContent` composable. One provider object is built per component and
 * returned on every `createContent` call.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.DdpRecommendShopList
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent

@StabilityInferred(parameters = 0)
class DDPRecommendedShopListComponent(
    viewModel: DDPComposableComponentViewModel<DdpRecommendShopList>,
) : ComposeContainerComponent<DdpRecommendShopList>(viewModel) {

    /**
     * Created once, so repeated `createContent` calls return the same provider instance.
     */
    private val contentProvider = object : ComposeContentProvider<DDPRecommendedShopListViewModel> {
        override val content = DDPRecommendedShopListContent
    }

    override fun createContent(): ComposeContentProvider<DDPRecommendedShopListViewModel> {
        return contentProvider
    }
}

/*
 * Builds the chip carousel's UI model on demand from the carousel data, the component parameters
 * and the view model's component and callbacks.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.brand_chip_product_group

import com.dordedor.zigzag.component.domain.model.DDPChipButtonCarousel
import com.dordedor.zigzag.presentation.model.toChipCarouselUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import uimodel.DDPUIModel

internal class ChipCarouselUxDataLambda(
    private val carousel: DDPChipButtonCarousel,
    private val parameters: DDPComponentViewModel.Parameters,
    private val viewModel: DDPBrandChipProductGroupComponentViewModel,
) {
    /**
     * Calls getComponent on every invocation, so each result uses the view model's component at
     * that moment; item clicks and exposures go back to the view model through bound method
     * references.
     */
    suspend operator fun invoke(): DDPUIModel {
        // 2.12f is the aspect ratio used for the chip carousel items
        return toChipCarouselUIModel(
            carousel,
            parameters,
            viewModel.getComponent(),
            2.12f,
            viewModel::onClickCarouselItem,
            viewModel::onExposeCarousel,
        )
    }
}

package com.dordedor.zigzag.presentation.ui.component.chip_button_carousel

import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel

/**
 * Takes a chip tapped in a chip button carousel and selects it in the list's chip carousels.
 */
interface ChipButtonCarouselEventHandler {

    fun selectChip(chipModel: BrandChipDefaultUIModel)
}

/**
 * StoreHomeViewModel holds the handler under this name.
 */
typealias UxChipButtonCarouselEventHandler = ChipButtonCarouselEventHandler

/*
 * Sends a chip selection to each carousel component view model in the list. The supplier is called
 * on every selection, so the list reflects the items present at that moment.
 */
package com.dordedor.zigzag.presentation.ui.component.chip_button_carousel

import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel

class UxChipButtonCarouselEventHandlerImpl(private val uxUiModelList: () -> List<ListItemModel>) :
    ChipButtonCarouselEventHandler {

    override fun selectChip(chipModel: BrandChipDefaultUIModel) {
        // Items of other types are skipped, and every carousel found applies the same chip id.
        uxUiModelList().mapNotNull { it as? UxChipButtonCarouselComponentViewModel }
            .forEach {
                it.selectChip(chipModel)
            }
    }
}

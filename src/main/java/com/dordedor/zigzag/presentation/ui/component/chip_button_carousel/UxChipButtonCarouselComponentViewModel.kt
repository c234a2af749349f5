/*
 * Wraps a chip-carousel UI model as a component view model. Tracking events and the group id are
 * forwarded from the constructor model, while selectChip rewrites the observable state. selectChip
 * reads state.value and hands a modified copy to setState instead of changing the model in place.
 */
package com.dordedor.zigzag.presentation.ui.component.chip_button_carousel

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.presentation.model.BaseComponentViewModel2
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.presentation.model.UxChipButtonCarouselUIModel as UxChipButtonCarouselModel

class UxChipButtonCarouselComponentViewModel(private val model: UxChipButtonCarouselModel) :
    BaseComponentViewModel2<UxChipButtonCarouselModel>(model), Trackable.AtfComponent {

    /**
     * Tracking events come from the constructor model, not from the current state, so selecting a
     * chip does not change what is reported.
     */
    override fun getTrackingEvents(): Set<Trackable.ChildGroupTrackable> = model.getTrackingEvents()

    override val groupId: String
        get() = model.groupId

    fun selectChip(chipModel: BrandChipDefaultUIModel) {
        state.value.let {
            setState(
                it.copy(
                    brandChipList = it.brandChipList?.map { item ->
                        // Only the chip with the given id stays selected
                        val chip = item.brandChip
                        // Chips of other types pass through unchanged. Example: for default chips
                        // with ids A, B and C, selecting B yields selected flags false, true,
                        // false.
                        if (chip is BrandChipDefaultUIModel) {
                            item.copy(
                                brandChip = chip.copy(
                                    selected = chip.id == chipModel.id
                                )
                            )
                        } else {
                            item
                        }
                    }
                )
            )
        }
    }
}

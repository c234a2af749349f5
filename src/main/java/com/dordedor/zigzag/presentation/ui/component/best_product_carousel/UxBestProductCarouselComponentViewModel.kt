/*
 * Wraps a best-product carousel UI model as component state, passes its group id and tracking
 * events on for tracking, and lets one category be marked selected.
 */
package com.dordedor.zigzag.presentation.ui.component.best_product_carousel

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.presentation.model.BaseComponentViewModel2
import com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel

class UxBestProductCarouselComponentViewModel(
    private val model: UxBestProductCarouselUIModel,
) : BaseComponentViewModel2<UxBestProductCarouselUIModel>(model), Trackable.AtfComponent {
    override val groupId: String
        get() = model.groupId
    override fun getTrackingEvents(): Set<Trackable.ChildGroupTrackable> =
        model.getTrackingEvents()

    fun selectItem(item: UxBestProductCarouselUIModel.BestProductCarouselCategoryUIModel) {
        val value = state.value
        setState(
            value.copy(
                categoryList = value.categoryList.map {
                    // Matching is by id, so every category sharing item's id becomes selected and
                    // all others are cleared; with ids a, b, c and item b the flags become false,
                    // true, false, and an unknown id clears all.
                    it.copy(isSelected = it.id == item.id)
                }
            )
        )
    }
}

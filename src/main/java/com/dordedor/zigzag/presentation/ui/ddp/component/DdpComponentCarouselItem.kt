/*
 * Loads the basic catalog carousel whose cards the server picks for this page. It fetches through
 * DdpRepository and maps the result into the carousel UI model. Taps on categories go to the base
 * class, while card and save taps are sent through the action dispatcher.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

import androidx.lifecycle.LiveData
import app.ui.DDPCatalogCarouselUIModel
import app.ui.DDPCatalogCarouselUIModel.Companion.fromBasic
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel.CatalogCarouselViewModel
import org.koin.core.component.inject

/**
 * CATALOG_CAROUSEL_BASIC_AUTO: the basic catalog carousel whose cards the server picks for the
 * page, bound by ddp_component_catalog_carousel_auto (variable item). Category chips and retry as
 * in [CatalogCarouselViewModel].
 */
class DdpComponentCarouselItem(
    params: DDPComponentViewModel.Parameters,
) : CatalogCarouselViewModel(params) {

    /**
     * Resolved by Koin on first use.
     */
    private val ddpRepository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_catalog_carousel_auto

    /**
     * Exposes the base class's uiModel to the auto carousel layout.
     */
    val catalogCarousel: LiveData<DDPCatalogCarouselUIModel> get() = uiModel

    override suspend fun fetchCarousel(categoryId: String?): DDPCatalogCarouselUIModel {
        // A null answer becomes NoDataException, so an empty result fails the same way as any
        // other fetch error.
        val basic = ddpRepository.fetchCatalogCarouselBasicAuto(id, categoryId) ?: throw NoDataException()
        // Uses the component's index and group id for logging and the default column count for the
        // cards.
        return basic.fromBasic(
            sectionIndex = componentIndex,
            defaultColumnCount = CarouselIconItem.DEFAULT_COLUMN_COUNT,
            groupId = groupId,
            categoryTapped = ::onCategoryTapped,
            cardTapped = { actionDispatcher.dispatch(it) },
            saveTapped = { actionDispatcher.dispatch(it) },
        )
    }
}

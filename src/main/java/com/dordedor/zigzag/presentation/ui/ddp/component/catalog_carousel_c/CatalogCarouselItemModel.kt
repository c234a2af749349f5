/*
 * Loads a basic catalog carousel for this component's id and exposes its header, category chips
 * and selected-style product cards as three StateFlows for the layout. fetchData fills all three
 * at once from a request made with no category. A chip tap goes through the onCategoryTapped
 * lambda that toCategories gives each chip. That method moves the chip selection right away and
 * then fetches the cards again for the tapped chip's key or id. Only the card list changes on a
 * tap; the header and the chip list keep what fetchData or the tap itself set.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_c

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.component.remote.DdpComponentApi
import app.ddp.category.DdpCategoryChildViewModel
import cardmodel.SelectedProductCardComponent
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBasic
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.extension.ddpHeaderItemToHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.selectedProductCards
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * CATALOG_CAROUSEL_BASIC_C: a header line, rounded category chips and a carousel of selected-style
 * product cards, bound by ddp_component_catalog_carousel_c_type (variable carouselItem). A chip
 * tap fetches the cards of that category.
 */
class CatalogCarouselItemModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_component_catalog_carousel_c_type

    val space: DDPSpace? = spacing

    val style: DdpCategoryChildViewModel.Style = DdpCategoryChildViewModel.Style.SelectedStyle.SelectedRoundedStyle

    /**
     * True once the carousel is loaded; the skeleton shows while it is false.
     */
    val hidden: LiveData<Boolean> = isLoading.map { it }

    /**
     * Each flow starts null or empty, so the layout can bind before fetchData has written
     * anything.
     */
    private val mutableHeader = MutableStateFlow<HeaderElement?>(null)
    val header: StateFlow<HeaderElement?> = mutableHeader.asStateFlow()

    private val mutableCategories = MutableStateFlow<List<DDPCategoryCarouselUIModel>>(emptyList())
    val categories: StateFlow<List<DDPCategoryCarouselUIModel>> = mutableCategories.asStateFlow()

    private val mutableItemList = MutableStateFlow<List<SelectedProductCardComponent>>(emptyList())
    val itemList: StateFlow<List<SelectedProductCardComponent>> = mutableItemList.asStateFlow()

    override suspend fun fetchData() {
        // A null response, or an empty item list on the next line, throws NoDataException before
        // any flow is written. A failed load therefore leaves the header, chips and cards as they
        // were.
        val carousel = repository.getCatalogCarouselBasicOperation(id, null) ?: throw NoDataException()
        if (carousel.item.itemList.isEmpty()) throw NoDataException()
        mutableHeader.value = carousel.header?.ddpHeaderItemToHeaderElement()
        // A missing category list becomes an empty one, which yields no chips.
        mutableCategories.value = carousel.category.orEmpty().let(::toCategories)
        mutableItemList.value = selectedProductCards(carousel.item)
    }

    /**
     * When no category is marked selected, only index 0 is marked: [A off, B off] becomes [A on, B
     * off], while [A off, B on] is kept as it is. An empty list gives an empty result.
     */
    private fun toCategories(categoryList: List<DDPCategoryItem>): List<DDPCategoryCarouselUIModel> {
        // With no selected category, the first one is shown as selected.
        val preselectFirst = categoryList.none { it.selected }
        return categoryList.mapIndexed { index, category ->
            DDPCategoryCarouselUIModel(
                category = if (preselectFirst) category.copy(selected = index == 0) else category,
                categoryTapped = ::onCategoryTapped,
            )
        }
    }

    private fun onCategoryTapped(tapped: DDPCategoryCarouselUIModel) {
        // A tap on the chip that is already checked does nothing, so repeated taps start no new
        // request.
        if (tapped.isChecked) return
        val categoryId = tapped.categoryKeyOrId
        // The selection is rewritten before the fetch so the chip shows as selected at once. Every
        // chip whose key or id equals the tapped one is marked, and all others are cleared.
        mutableCategories.value = mutableCategories.value.map {
            it.copy(category = it.category.copy(selected = it.categoryKeyOrId == categoryId))
        }
        coroutineScope.launch {
            // runCatching turns any thrown exception into null, and a null result ends the
            // coroutine without touching the cards. The previous cards then stay under the newly
            // selected chip.
            val carousel: DDPCatalogCarouselBasic = runCatching {
                repository.getCatalogCarouselBasicOperation(id, categoryId)
            }.getOrNull() ?: return@launch
            // Unlike fetchData, an empty item list is not rejected here, so it empties the
            // carousel.
            mutableItemList.value = selectedProductCards(carousel.item)
        }
    }
}

/*
 * Loads a selected catalog carousel for the component id and publishes its header line and product
 * cards as StateFlows, which start as null and an empty list. The cards are built from the
 * carousel item by the shared selectedProductCards helper.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.selected_new_products

import androidx.lifecycle.LiveData
import cardmodel.SelectedProductCardComponent
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.selectedProductCards
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * SELECTED_CATALOG_CAROUSEL: a header line and a carousel of product cards, bound by
 * ddp_component_selected_catalog_carousel (variable newProducts).
 */
class NewProductsModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_selected_catalog_carousel

    /**
     * Both flags turn true once the carousel is loaded: the title and carousel show and the header
     * skeleton goes.
     */
    val shouldShowHeader: LiveData<Boolean> = isLoading
    /**
     * Same LiveData instance as shouldShowHeader, so the two can never differ.
     */
    val shouldShowFooter: LiveData<Boolean> = isLoading

    private val mutableHeaderLine = MutableStateFlow<HeaderElement?>(null)
    val headerLine: StateFlow<HeaderElement?> = mutableHeaderLine.asStateFlow()

    private val mutableItemList = MutableStateFlow<List<SelectedProductCardComponent>>(emptyList())
    val itemList: StateFlow<List<SelectedProductCardComponent>> = mutableItemList.asStateFlow()

    override suspend fun fetchData() {
        val carousel = repository.fetchDDPSelectedCatalogCarousel(id)
        // Used only for the empty check. The published cards come from the helper instead.
        val cards = carousel.item.itemList
        // Thrown before either flow is touched, so an empty carousel leaves both as they were.
        if (cards.isEmpty()) throw NoDataException()
        mutableHeaderLine.value = carousel.header
        mutableItemList.value = selectedProductCards(carousel.item)
    }
}

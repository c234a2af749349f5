/*
 * Loads a recommend catalog group and expresses it as an ordered list of child items instead of
 * drawing it itself. The list holds an optional top spacer, an optional header, the carousel, and
 * an optional bottom spacer. The cards live in a private flow that the carousel child reads
 * through a read-only view.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.selected_recommend_catalog_group

import cardmodel.SelectedProductCardComponent
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildSpacingItem
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselChildViewModel
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderChild
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.selectedProductCards
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * SELECTED_RECOMMEND_CATALOG_GROUP: a header and a product carousel laid out as child items
 * (SelectedRecommendCatalogGroupAdapter submits [items]); the component's own layout is the empty
 * group container.
 */
class SelectedRecommendCatalogViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_selected_recommend_catalog_group_empty

    private val mutableItems = MutableStateFlow<List<BaseDDPComponentItem>>(emptyList())
    val items: StateFlow<List<BaseDDPComponentItem>> = mutableItems.asStateFlow()

    /**
     * Handed to each carousel child that fetchData builds, so the child reads the current cards
     * through the flow.
     */
    private val cards = MutableStateFlow<List<SelectedProductCardComponent>>(emptyList())

    /**
     * The group has no category switch, so the carousel's scroll position is never reset.
     */
    private val scrollResetKey = MutableStateFlow<String?>(null)

    override suspend fun fetchData() {
        val group = repository.fetchDDPSelectedRecommendCatalogGroup(id)
        val cardList = group.item.itemList
        // Thrown before the cards or items change, so an empty group keeps what was shown.
        if (cardList.isEmpty()) throw NoDataException()
        // Set before the list is built, so the carousel child already has cards when the list is
        // published.
        cards.value = selectedProductCards(group.item)
        mutableItems.value = buildList {
            // A missing spacing, or a missing top value, adds no spacer. Otherwise the value is
            // converted with toInt() before it is passed to the spacer.
            spacing?.top?.toInt()?.let { add(DDPChildSpacingItem(itemType, id, componentIndex, it)) }
            group.header?.let { add(DDPSelectedHeaderChild(itemType, id, componentIndex, it)) }
            add(
                DDPSelectedCarouselChildViewModel(
                    itemType,
                    id,
                    componentIndex,
                    cardList = cards.asStateFlow(),
                    scrollResetKey = scrollResetKey.asStateFlow(),
                ),
            )
            // The bottom spacer comes last, after the carousel, and follows the same rule as the
            // top one.
            spacing?.bottom?.toInt()?.let { add(DDPChildSpacingItem(itemType, id, componentIndex, it)) }
        }
    }
}

/*
 * Loads a list of brands for the component id and publishes a header and one card model per brand
 * as StateFlows, which start as null and empty. Each card carries its own log data, a tap that
 * opens the brand's landing, and a save-button handler. That handler asks the page, through the
 * dispatcher, to toggle the shop bookmark. The saved state itself is not changed here.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand

import androidx.lifecycle.LiveData
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.model.SelectedBrandList
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleShopBookmark
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * SELECTED_BRAND: a header and a carousel of brand cards (three thumbnails, name, description and a
 * save-shop button), bound by ddp_component_selected_brand (variable selectedBrand).
 */
class SelectedBrandItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_selected_brand

    val space: DDPSpace? = spacing

    /**
     * True once the brands are loaded; the skeleton is gone from then on.
     */
    val loadingState: LiveData<Boolean> = isLoading

    private val mutableHeader = MutableStateFlow<HeaderElement?>(null)
    val header: StateFlow<HeaderElement?> = mutableHeader.asStateFlow()

    private val mutableItemList = MutableStateFlow<List<SelectedBrandItemUiModel>>(emptyList())
    val itemList: StateFlow<List<SelectedBrandItemUiModel>> = mutableItemList.asStateFlow()

    override suspend fun fetchData() {
        val brandList = repository.fetchSelectedBrandList(id)
        // Thrown before either flow changes, so an empty list keeps the previous header and cards.
        if (brandList.itemList.isEmpty()) throw NoDataException()
        // The header is set before the cards, so a collector can briefly see the new header with
        // the old cards.
        mutableHeader.value = brandList.header
        mutableItemList.value = brandList.itemList.mapIndexed { index, brand -> toUiModel(index, brand) }
    }

    /**
     * Each card logs its component index, its position, its shop id and the server log. Its
     * impression event is built from the brand's ubl when there is one.
     */
    private fun toUiModel(index: Int, brand: SelectedBrandList.SelectedBrand): SelectedBrandItemUiModel {
        val logObject = brand.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
        val log = createParamMap(
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.ITEM_IDX to index,
            LogParam.SHOP_ID to brand.shopId,
            LogParam.SERVER_LOG to brand.ubl?.serverLog,
        )
        // isSavedShop starts from the server's bookmark flag. The save handler reads the state
        // from the card model it is given, not from the brand captured here, and dispatches its
        // negation: a card passed with isSavedShop true dispatches false.
        return SelectedBrandItemUiModel(
            shopId = brand.shopId,
            thumbnailImageList = brand.imageList,
            brandName = brand.title,
            description = brand.subtitle,
            isSavedShop = brand.isBookmark,
            onItemTapped = { actionDispatcher.dispatch(DDPAction.LandingAction(brand.landingUrl, logObject, log)) },
            onSavedShopTapped = { item ->
                // Asks to save the shop when it is not saved yet, and to remove it otherwise.
                actionDispatcher.dispatch(RequestToggleShopBookmark(!item.isSavedShop, item.shopId, null, logObject, log))
            },
            logObject = logObject,
            logExtraData = log,
        )
    }
}

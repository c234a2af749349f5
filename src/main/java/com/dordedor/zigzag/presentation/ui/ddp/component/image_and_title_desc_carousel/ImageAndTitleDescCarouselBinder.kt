/*
 * Loads the image-and-title-desc carousel for this component's id and exposes it as the
 * component's state for a composable view, which calls back into the tap and display methods.
 * loadCarousel is the one loader: componentLiveData's loader uses it, and so does fetchData, which
 * publishes the result. Every item callback rebuilds its log data from the item and its index.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_and_title_desc_carousel

import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPImageAndTitleDescCarousel
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * IMAGE_AND_TITLE_DESC_CAROUSEL: a header and a carousel of image cards with a title and a
 * description (ImageAndTitleDescCarouselComponent draws it); taps open the landings.
 */
class ImageAndTitleDescCarouselBinder(
    params: DDPComponentViewModel.Parameters,
) : DDPComposableComponentViewModel<DDPImageAndTitleDescCarousel>(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val componentLiveData: StateLiveData<DDPImageAndTitleDescCarousel> = StateLiveData { loadCarousel() }

    private suspend fun loadCarousel(): DDPImageAndTitleDescCarousel {
        val carousel = repository.fetchDDPImageAndTitleDescCarousel(id)
        // An empty carousel throws NoDataException instead of returning, so callers only ever
        // receive a carousel with at least one item.
        if (carousel.itemList.isEmpty()) throw NoDataException()
        return carousel
    }

    override suspend fun fetchData() {
        val carousel = loadCarousel()
        publishComponent(carousel)
    }

    fun onItemTapped(index: Int, item: DDPImageAndTitleDescCarousel.ImageAndTitleDescCarouselItem) {
        // The log object is null when the item has no ubl object.
        actionDispatcher.dispatch(
            DDPAction.LandingAction(
                item.landingUrl.value,
                item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) },
                itemLog(index, item),
            ),
        )
    }

    fun onButtonTapped(button: ButtonElement) {
        // The button lands without a log object or extra data, unlike the item taps.
        actionDispatcher.dispatch(DDPAction.LandingAction(button.landingUrl))
    }

    /**
     * A card shown on screen is logged once per display.
     */
    fun onItemDisplayed(index: Int, item: DDPImageAndTitleDescCarousel.ImageAndTitleDescCarouselItem) {
        actionDispatcher.dispatch(
            RequestSendLog(
                logObject = item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) },
                logExtraData = itemLog(index, item),
            ),
        )
    }

    /**
     * Shared by taps and display logs so both carry the same indices: the second card logs the
     * component's COMPONENT_IDX and ITEM_IDX 1, plus the item's server log when it has a ubl.
     */
    private fun itemLog(index: Int, item: DDPImageAndTitleDescCarousel.ImageAndTitleDescCarouselItem) = createParamMap(
        LogParam.COMPONENT_IDX to componentIndex,
        LogParam.ITEM_IDX to index,
        LogParam.SERVER_LOG to item.ubl?.serverLog,
    )
}

/*
 * Loads a beta-tester group by component id and turns it into a ViewState of a header plus cards,
 * each card wrapping a server item as a CarouselItem2. loadGroup is shared by the StateLiveData
 * loader and by fetchData, so both paths apply the same emptiness checks and mapping. The view
 * reports card taps, header button taps and cards leaving view to the handler methods, which turn
 * them into dispatched actions. Card events carry the component and card indices from itemLog.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.beta_tester

import app.analytics.LogParam
import app.component.remote.DdpComponentApi
import app.ui.CarouselItem2
import app.ui.CarouselSection
import com.dordedor.zigzag.component.domain.model.DDPPelsaRioGroup
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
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
 * BETA_TESTER: a header and a carousel of beta-test cards (PelsaRioComponent draws it). A card
 * tap opens its landing, the header button its own.
 */
class PelsaRioViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComposableComponentViewModel<PelsaRioViewModel.ViewState>(params), KoinComponent {

    /**
     * The carousel as PelsaRioContainer draws it: the group's header and its cards.
     */
    data class ViewState(
        override val header: HeaderElement?,
        override val itemList: List<CarouselItem2>,
    ) : CarouselSection

    /**
     * One beta-test card; the in-card badge is its description line.
     */
    class Item(private val item: DDPPelsaRioGroup.PelsaRioItem) : CarouselItem2 {
        override fun getDescription(): String? = item.cardInnerBadge

        override fun getBadge(): String? = item.badge

        /**
         * Each getter converts the wrapped server field on every call; the wrapper caches nothing.
         */
        override fun getImageUrl(): ImageFoundation = item.imageUrl.uxCommonImageToImageFoundation()

        override fun getLandingUrl(): String = item.landingUrl

        override fun getSubTitle(): TextElement? = item.subTitle?.uxCommonTextToTextElement()

        override fun getTitle(): TextElement = item.mainTitle.uxCommonTextToTextElement()
    }

    private val repository: DdpComponentApi by inject()

    val space: DDPSpace? = spacing

    /**
     * loadGroup is handed to the StateLiveData as its loader block, so the state it loads is built
     * exactly as fetchData builds it.
     */
    override val componentLiveData: StateLiveData<ViewState> = StateLiveData { loadGroup() }

    private suspend fun loadGroup(): ViewState {
        // A missing group and an empty item list both throw NoDataException, so a ViewState never
        // holds an empty card list.
        val group = repository.getPelsaRioGroup(id) ?: throw NoDataException()
        if (group.itemList.isEmpty()) throw NoDataException()
        // The header is null when the group has none. Cards keep server order, so a card's
        // carousel index is the index later passed to itemLog.
        return ViewState(group.header?.ddpHeaderToHeaderElement(), group.itemList.map(::Item))
    }

    override suspend fun fetchData() {
        // Publishes the same state loadGroup builds; a NoDataException from loadGroup propagates
        // to the caller and nothing is published.
        publishComponent(loadGroup())
    }

    fun handleButtonClick(button: ButtonElement) {
        // The header button's landing carries no log object or extra params, unlike card taps.
        actionDispatcher.dispatch(DDPAction.LandingAction(button.landingUrl))
    }

    fun handleItemSelected(index: Int, item: CarouselItem2) {
        // For the third card of component 4 the landing carries COMPONENT_IDX 4 and ITEM_IDX 2.
        actionDispatcher.dispatch(DDPAction.LandingAction(item.landingUrl, logExtraData = itemLog(index)))
    }

    /**
     * A card that leaves the carousel's page is logged as seen.
     */
    fun handleItemRemoved(index: Int, item: CarouselItem2) {
        // Only the params are sent; there is no log object for this event.
        actionDispatcher.dispatch(RequestSendLog(logObject = null, logExtraData = itemLog(index)))
    }

    /**
     * Shared by taps and removals, so both events log the same index pair for a card.
     */
    private fun itemLog(index: Int) = createParamMap(
        LogParam.COMPONENT_IDX to componentIndex,
        LogParam.ITEM_IDX to index,
    )
}

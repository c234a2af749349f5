/*
 * Builds the display model for a horizontally paged product carousel with a header, and publishes
 * its page count and current page index as state flows. Each new component value is mapped off the
 * main path by createUiModel. As side effects, that call sets columnCount and pageCountFlow, then
 * wraps every card with tap and save callbacks that attach browse and bookmark actions carrying
 * that card's log data. updatePageIndex divides by columnCount, so it gives correct pages only
 * after a UI model has been built; until then it uses the default of 2.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group

import app.analytics.LogParam
import app.analytics.LogObject as UblLogObjectFactory
import androidx.lifecycle.LiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.pdp.PDPHorizontalCardGroup
import com.dordedor.zigzag.extension.mapLiveDataAsync
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel.Parameters
import com.dordedor.zigzag.util.groupKeyOfPdpComponent
import com.pelribex.logger.ks_log.createParamMap
import kotlin.math.ceil
import kotlinx.coroutines.flow.MutableStateFlow

class PDPHorizontalCardGroupComponentViewModel(
    parameters: Parameters,
    group: PDPHorizontalCardGroup?,
) : PDPComponentViewModel<PDPHorizontalCardGroup>(parameters, group),
    Trackable.AtfComponent {

    override val layoutRes: Int = R.layout.view_pdp_component_horizontal_card_group
    override val groupId: String = groupKeyOfPdpComponent()

    /**
     * Every new component value rebuilds the whole model, which also resets columnCount and the
     * page count.
     */
    val uiModel: LiveData<HorizontalCardGroupUiModel> = componentLiveData.mapLiveDataAsync(scope) { createUiModel(it) }

    var pageCountFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    val pageIndexFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    var columnCount: Int = DEFAULT_COLUMN_COUNT

    /**
     * Maps an adapter position to a page by integer division: with columnCount 2, position 5 gives
     * page 2.
     */
    fun updatePageIndex(currentPosition: Int) {
        pageIndexFlow.value = currentPosition / columnCount
    }

    private fun createUiModel(group: PDPHorizontalCardGroup): HorizontalCardGroupUiModel {
        // A single card gets one span so it fills a page by itself. Otherwise the server's
        // displayCount is used, falling back to 2 when it is null.
        columnCount = if (group.goodsCarousel.itemList.size == 1) 1 else group.displayCount ?: DEFAULT_COLUMN_COUNT
        // Rounds up so a partial last page still counts: 5 cards over 2 spans gives 3 pages, and
        // an empty list gives 0.
        pageCountFlow.value = ceil(group.goodsCarousel.itemList.size.toDouble() / columnCount).toInt()
        val headerModel = HeaderModel.WithThumbnail(
            element = HeaderElement(
                line1 = group.titleFirst,
                line2 = group.titleSecond
            ),
            thumbnail = group.image,
            onThumbnailClicked = {}
        )
        return HorizontalCardGroupUiModel(
            header = headerModel,
            cardList = mapGoodsCards(group.goodsCarousel.itemList),
            displayCount = columnCount,
            trackingGroupId = groupId
        )
    }

    private fun mapGoodsCards(cardList: List<UxGoodsCard>) = cardList.mapIndexed { index, card ->
        val logObject = card.ubl?.ublObject?.let { UblLogObjectFactory.createEventWithSectionIndex(it, index) }
        // One map per card is shared by both its tap and save callbacks, and the server log is
        // added only when the card has one.
        val logData = createParamMap().apply {
            card.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
        }

        HorizontalProductCardUiModel(
            card = card,
            cardTapped = { tappedCard ->
                action.attach(
                    ComponentAction.BrowseAction.GoodsBrowser(
                        productCard = tappedCard,
                        logObject = logObject,
                        logData = logData
                    )
                )
            },
            saveTapped = { tappedCard ->
                action.attach(
                    ComponentAction.ToggleGoodsBookmark(
                        productCard = tappedCard,
                        logObject = logObject,
                        logData = logData
                    )
                )
            },
            logObject = logObject,
            logData = logData,
            logIndex = LogIndex(itemPosition, index)
        )
    }

    override fun getTrackingEvents(): Set<Trackable.ChildGroupTrackable> {
        // The explicit super qualifier selects the Trackable.AtfComponent implementation.
        return super<Trackable.AtfComponent>.getTrackingEvents()
    }

    companion object {
        const val DEFAULT_COLUMN_COUNT = 2
    }
}

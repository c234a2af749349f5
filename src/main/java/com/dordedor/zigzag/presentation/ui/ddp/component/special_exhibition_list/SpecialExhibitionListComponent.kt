package com.dordedor.zigzag.presentation.ui.ddp.component.special_exhibition_list

import app.analytics.LogObject
import app.analytics.LogParam
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.DDPSpecialExhibitionListUIModel
import com.dordedor.zigzag.presentation.model.DDPSpecialExhibitionListUIModel.Companion.toModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * SPECIAL_EXHIBITION: the list of special exhibitions (DDPSpecialExhibitionListComponentBinder
 * draws it); a tap opens the exhibition, an item shown sends its display log.
 */
class SpecialExhibitionListComponent(
    params: DDPComponentViewModel.Parameters,
) : DDPComposableComponentViewModel<DDPSpecialExhibitionListUIModel>(params), KoinComponent {

    private val repository: DdpComponentApi by inject()

    val space: DDPSpace? = spacing

    override val componentLiveData: StateLiveData<DDPSpecialExhibitionListUIModel> = StateLiveData { loadList() }

    private suspend fun loadList(): DDPSpecialExhibitionListUIModel {
        val list = repository.getSpecialExhibitionList(id) ?: throw NoDataException()
        return list.toModel()
    }

    override suspend fun fetchData() {
        publishComponent(loadList())
    }

    fun onItemClick(index: Int, item: DDPSpecialExhibitionListUIModel.DDPSpecialExhibitionItemUIModel) {
        actionDispatcher.dispatch(
            DDPAction.LandingAction(
                item.landingUrl,
                item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) },
                itemLog(index, item),
            ),
        )
    }

    /**
     * The list's second item action: SpecialExhibition runs it from each item's LaunchedEffect once
     * the item is shown, with no user input, so it sends the item's display log (as
     * ImageAndTitleDescCarouselBinder.onItemDisplayed does); opening the exhibition here would land
     * on it as soon as the list appears.
     */
    fun onItemLongClick(index: Int, item: DDPSpecialExhibitionListUIModel.DDPSpecialExhibitionItemUIModel) {
        actionDispatcher.dispatch(
            RequestSendLog(
                logObject = item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) },
                logExtraData = itemLog(index, item),
            ),
        )
    }

    private fun itemLog(index: Int, item: DDPSpecialExhibitionListUIModel.DDPSpecialExhibitionItemUIModel) = createParamMap(
        LogParam.COMPONENT_IDX to componentIndex,
        LogParam.ITEM_IDX to index,
        LogParam.SERVER_LOG to item.ubl?.serverLog,
    )
}

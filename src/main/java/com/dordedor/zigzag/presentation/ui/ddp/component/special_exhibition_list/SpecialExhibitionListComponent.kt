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
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * SPECIAL_EXHIBITION: the list of special exhibitions (DDPSpecialExhibitionListComponentBinder
 * draws it); a tap opens the exhibition.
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
                createParamMap(
                    LogParam.COMPONENT_IDX to componentIndex,
                    LogParam.ITEM_IDX to index,
                    LogParam.SERVER_LOG to item.ubl?.serverLog,
                ),
            ),
        )
    }

    /**
     * A long press opens the exhibition as a tap does.
     */
    fun onItemLongClick(index: Int, item: DDPSpecialExhibitionListUIModel.DDPSpecialExhibitionItemUIModel) {
        onItemClick(index, item)
    }
}

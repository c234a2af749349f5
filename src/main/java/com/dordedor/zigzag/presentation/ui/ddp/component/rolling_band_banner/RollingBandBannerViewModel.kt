/*
 * Loads band banners for the component id and publishes them as a StateFlow list of UI models.
 * Each model has an optional icon, a title, a log index and a tap that dispatches its landing. The
 * flow starts as an empty list and is replaced whole on each successful fetch.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner

import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * ROLLING_BAND_BANNER: a rolling pager of one-line band banners, bound by
 * ddp_component_rolling_band_banner (variable viewModel).
 */
class RollingBandBannerViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    /**
     * Resolved lazily through Koin.
     */
    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_rolling_band_banner

    /**
     * The key the view records the banners' tracking ids under.
     */
    val groupId: String get() = id

    private val mutableItemList = MutableStateFlow<List<RollingBandBannerUiModel>>(emptyList())
    val itemList: StateFlow<List<RollingBandBannerUiModel>> = mutableItemList.asStateFlow()

    override suspend fun fetchData() {
        val bandBanner = repository.fetchRollingBannerBand(id)
        // A missing band and an empty one are treated alike. The exception leaves the current list
        // as it is.
        if (bandBanner == null || bandBanner.itemList.isEmpty()) throw NoDataException()
        // Assigning value updates the StateFlow synchronously. With item index 1, the banner logs
        // ITEM_IDX 1 and LogIndex(componentIndex, 1).
        mutableItemList.value = bandBanner.itemList.mapIndexed { index, banner ->
            val logObject = banner.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
            val log = createParamMap(
                LogParam.COMPONENT_IDX to componentIndex,
                LogParam.ITEM_IDX to index,
                LogParam.SERVER_LOG to banner.ubl?.serverLog,
            )
            RollingBandBannerUiModel(
                icon = banner.iconImage?.uxCommonImageToImageFoundation(),
                title = banner.title.uxCommonTextToTextElement(),
                onClick = { actionDispatcher.dispatch(DDPAction.LandingAction(banner.landingUrl, logObject, log)) },
                logIndex = LogIndex(componentIndex, index),
            )
        }
    }
}

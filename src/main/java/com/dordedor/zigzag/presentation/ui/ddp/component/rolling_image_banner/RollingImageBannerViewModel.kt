/*
 * Loads the rolling banner both through a StateLiveData and through fetchData, and both paths go
 * through loadBanner. loadBanner also keeps the domain banner so that taps can be resolved by
 * index. Taps build their log objects at click time from that kept banner and hand landing or
 * see-all actions to the shared dispatcher.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPRollingImageBanner
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.base.toComponentGroup
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.DDPHomeBannerUIModel.Companion.toUiModel
import com.pelribex.logger.ks_log.createParamMap
import log.ext.applyUbl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * ROLLING_IMAGE_BANNER on VerticalHome: the home main banner (RollingImageBannerComponent draws
 * it); a banner tap opens its landing, the page info opens the list of all banners.
 */
internal class RollingImageBannerViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComposableComponentViewModel<DDPHomeBannerUIModel>(params), KoinComponent {

    private val repository: DdpRepository by inject()

    /**
     * Set only by a load that passed the empty check. onClickBanner reads it.
     */
    private var rollingBanner: DDPRollingImageBanner? = null

    override val componentLiveData: StateLiveData<DDPHomeBannerUIModel> = StateLiveData { loadBanner() }

    private suspend fun loadBanner(): DDPHomeBannerUIModel {
        val banner = repository.fetchRollingImageBanner(id)
        // Thrown before the banner is kept, so an empty load leaves the earlier banner in place
        // for taps.
        if (banner.itemList.isEmpty()) throw NoDataException()
        rollingBanner = banner
        return banner.toUiModel(componentIndex)
    }

    override suspend fun fetchData() {
        val model = loadBanner()
        publishComponent(model)
    }

    fun onClickBanner(index: Int) {
        // An index past the end of the list, or a tap before any load, does nothing. For example,
        // index 3 on a three-banner list returns without dispatching.
        val banner = rollingBanner?.itemList?.getOrNull(index) ?: return
        // The event uses the banner id and this component's section and index, with the banner's
        // ubl applied on top.
        val logObject = LogObject.Banner2(value = banner.id).createEvent(
            section = itemType.toComponentGroup(),
            index = componentIndex,
        ).applyUbl(banner.ubl)
        val log = createParamMap(
            LogParam.ITEM_IDX to index,
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.SERVER_LOG to banner.ubl?.serverLog,
        )
        actionDispatcher.dispatch(DDPAction.LandingAction(banner.landingUrl, logObject, log))
    }

    fun onClickShowAll() {
        // Unlike the banner tap, this event has no index. The third argument is passed as null.
        actionDispatcher.dispatch(
            DDPAction.SeeAll(
                compId = id,
                eventObject = LogObject.Button2(action = ButtonAction.SEE_ALL).createEvent(
                    section = itemType.toComponentGroup(),
                ),
                null,
            ),
        )
    }
}

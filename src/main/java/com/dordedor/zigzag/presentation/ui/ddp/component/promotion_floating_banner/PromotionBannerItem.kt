/*
 * Fetches the floating promotion banner for the component id, converts it to a
 * HighlightBannerUIModel and posts it to bannerData. A tap reads the posted model back and
 * dispatches a landing action with the banner's logging data, so the tap does nothing until a
 * fetch has delivered a value.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.promotion_floating_banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject
import app.analytics.LogParam
import app.component.remote.DdpComponentApi
import app.ui.HighlightBannerUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.presentation.toBannerViewModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * PROMOTION_FLOATING_BANNER: one highlight banner (icon, title, button and a text or timer nudge),
 * bound by ddp_component_promotion_floating_banner (variable bannerItem).
 */
class PromotionBannerItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    /**
     * The field holds the component API, resolved lazily by Koin on the first fetch.
     */
    private val repository: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_component_promotion_floating_banner

    val space: DDPSpace? = spacing

    /**
     * The banner always plays its entry animation when it is first shown.
     */
    val isAnimationEnabled: Boolean = true

    private val mutableBannerData = MutableLiveData<HighlightBannerUIModel>()
    val bannerData: LiveData<HighlightBannerUIModel> = mutableBannerData

    override suspend fun fetchData() {
        // Only a null response throws NoDataException; any non-null banner is converted and
        // posted.
        val banner = repository.getPromotionFloatingBanner(id) ?: throw NoDataException()
        mutableBannerData.postValue(banner.toBannerViewModel())
    }

    fun onBannerClick() {
        // postValue is applied asynchronously, so a tap just after a fetch may still find the
        // earlier value, or none.
        val banner = bannerData.value ?: return
        val logObject = banner.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
        val log = createParamMap(
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.SERVER_LOG to banner.ubl?.serverLog,
        )
        // The extra data always holds COMPONENT_IDX; the server log and the event are null when
        // the banner has no ubl.
        actionDispatcher.dispatch(DDPAction.LandingAction(banner.landingUrl, logObject, log))
    }
}

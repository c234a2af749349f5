/*
 * Loads one aligned promotion banner for the component's id and checks that it has items. It then
 * resolves the alignment and publishes a UI model through bannerLiveData for the layout to bind.
 * Each item of the model carries its own click handler, log object, log params and LogIndex built
 * from componentIndex and the item's position, so the view only has to forward taps. fetchData is
 * the only writer of the LiveData. An empty item list throws NoDataException, and nothing is
 * posted.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * PROMOTION_ALIGNED_BANNER: a row of promotion items aligned left, center or right on a coloured
 * background, bound by ddp_component_aligned_promotion_banner (variable promotionItem).
 */
class AlignedPromotionBannerItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    /**
     * Resolved lazily through Koin, so the first fetchData call is what looks it up.
     */
    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_aligned_promotion_banner

    val space: DDPSpace? = spacing

    private val mutableBanner = MutableLiveData<DDPAlignedPromotionBannerUiModel>()
    val bannerLiveData: LiveData<DDPAlignedPromotionBannerUiModel> = mutableBanner

    override suspend fun fetchData() {
        val banner = repository.fetchAlignedPromotionBanner(id)
        // An empty banner is reported as no data instead of posting a model with nothing to draw;
        // the earlier value, if any, stays.
        if (banner.itemList.isEmpty()) throw NoDataException()
        // An unknown alignment value falls back to the default (center).
        val alignment = DDPAlignedPromotionBannerUiModel.Alignment.entries
            .firstOrNull { it.name.equals(banner.alignment, ignoreCase = true) }
            ?: DDPAlignedPromotionBannerUiModel.Alignment.getDefault()
        // postValue rather than setValue, so the model can be published from the coroutine that
        // runs fetchData; observers receive it on the main thread.
        mutableBanner.postValue(
            DDPAlignedPromotionBannerUiModel(
                alignment = alignment,
                backgroundColor = banner.backgroundColor,
                backgroundBorder = banner.backgroundBorder,
                refreshInterval = banner.refreshInterval,
                itemList = banner.itemList.mapIndexed { index, item ->
                    val logObject = item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
                    // SERVER_LOG is passed as null when the item has no ubl; for the second item
                    // of component 3 the map holds COMPONENT_IDX 3 and ITEM_IDX 1.
                    val log = createParamMap(
                        LogParam.COMPONENT_IDX to componentIndex,
                        LogParam.ITEM_IDX to index,
                        LogParam.SERVER_LOG to item.ubl?.serverLog,
                    )
                    // logObject is null when the item has no ubl object, with no fallback event.
                    // The onClick lambda captures the same item, logObject and log, so a tap
                    // dispatches a LandingAction whose log data matches what the item exposes for
                    // impressions.
                    DDPAlignedPromotionBannerItemUiModel(
                        item = item,
                        onClick = { actionDispatcher.dispatch(DDPAction.LandingAction(item.landingUrl, logObject, log)) },
                        logObject = logObject,
                        logExtraData = log,
                        logIndex = LogIndex(componentIndex, index),
                    )
                },
            ),
        )
    }
}

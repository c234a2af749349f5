/*
 * Loads one rolling image banner component by its componentId and turns each banner item into a UI
 * model carrying its own log object, param map and index. This mapping sits inside the
 * StateLiveData block, and bannerList exposes that source as read-only LiveData of AsyncState. The
 * init block calls loadBanners, which resets the source and then refreshes it. Whether each model
 * is wrapped as RollingImageBannerItem or as RollingImageBannerItemModel depends on homeType.
 */
package com.dordedor.zigzag.presentation.ui.ddp.banner_list

import app.analytics.LogObject
import app.analytics.LogParam
import androidx.lifecycle.LiveData
import com.dordedor.zigzag.domain.usecase.GetDDPRollingImageBannerUseCase
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.RollingImageBannerItem
import com.dordedor.zigzag.presentation.model.RollingImageBannerItemModel
import com.dordedor.zigzag.presentation.model.RollingImageBannerModel
import com.dordedor.zigzag.presentation.ui.ddp.DdpTab
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem as BannerItemModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import app.state.AsyncState

class DDPRollingImageBannerListViewModel(
    private val componentId: String,
    private val aspectRatioOverride: Float?,
    private val homeType: DdpTab?,
    private val getRollingImageBanner: GetDDPRollingImageBannerUseCase
) : DisposableViewModel(), KoinComponent {
    private val bannerListSource = StateLiveData<List<RollingImageBannerModel>> {
        val banner = getRollingImageBanner.loadBanner(componentId)

        // The item's position feeds the section log object, COMPONENT_IDX and LogIndex, so all
        // three agree; for example, the third item gets index 2 in each.
        banner.itemList.mapIndexed { index, it ->
            val logObject = LogObject.createEventWithSection(
                logObject = LogObject.Banner2(
                    value = it.id
                ),
                component = DDPComponentTypeMapper.toComponentGroup(banner.type),
                index = index
            )

            val paramMap = createParamMap(
                LogParam.COMPONENT_IDX to index
            )

            val item = BannerItemModel.DefaultUIModel(
                BannerItemModel.BannerParameter(
                    id = it.id,
                    imageRatio = aspectRatioOverride ?: banner.aspectRatio,
                    firstTitle = it.titleFirst.text,
                    secondTitle = it.titleSecond?.text,
                    caption = it.subtitle?.text,
                    imageUrl = it.image.url,
                    landingUrl = it.landingUrl,
                    // Clicks are not handled here
                    onClick = {},
                    logObject = logObject,
                    log = paramMap,
                    adjustedByTabs = true,
                    logIndex = LogIndex(index),
                    dimmed = it.useDim,
                    false
                )
            )

            // Only VerticalHome gets RollingImageBannerItem; any other tab, including a null
            // homeType, gets RollingImageBannerItemModel.
            if (homeType == DdpTab.VerticalHome) {
                RollingImageBannerItem(item)
            } else {
                RollingImageBannerItemModel(item)
            }
        }
    }

    val bannerList: LiveData<AsyncState<List<RollingImageBannerModel>>>
        get() = bannerListSource

    /**
     * Loading begins while the view model is built, so observers of bannerList do not have to
     * start it themselves.
     */
    init {
        loadBanners()
    }

    fun loadBanners() {
        bannerListSource.reset()

        bannerListSource.refresh()
    }
}

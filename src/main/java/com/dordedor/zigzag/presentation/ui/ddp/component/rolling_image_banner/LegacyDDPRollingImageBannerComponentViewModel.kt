package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.DDPRollingImageBanner
import com.dordedor.zigzag.domain.usecase.GetDDPRollingImageBannerUseCase
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DdpTab
import com.dordedor.zigzag.presentation.ui.ddp.base.toComponentGroup
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import com.pelribex.logger.ks_log.createParamMap

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import log.ext.applyUbl

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LegacyDDPRollingImageBannerComponentViewModel(
    val params: DDPComponentViewModel.Parameters,
    val bannerParameter: ImageBannerParameter
) : DDPComponentViewModel(params), KoinComponent, Trackable.AtfComponent {

    data class ImageBannerParameter(
        val isFullScreen: Boolean,
        val adjustedByTabs: Boolean,
        val onShowDDPImageBannerListener: RollingImageBannerCallback? = null,
        val hasCornerRadius: Boolean = true
    )

    /**
     * The layout must follow the same precedence as the item type chosen in createBannerItem: the
     * selected-banner type wins over full-screen or the browser tab, so view type and item model
     * stay paired.
     */
    private val layoutResId: Int =
        if (itemType == DDPComponentType.SELECTED_ROLLING_BANNER)
            R.layout.ddp_component_selected_rolling_image_banner
        else if (bannerParameter.isFullScreen || params.tab == DdpTab.TabBrowser)
            R.layout.ddp_component_rolling_image_banner_old
        else R.layout.ddp_component_rolling_image_banner

    private val rollingBannerUseCase: GetDDPRollingImageBannerUseCase by inject()

    private val bannerLiveData = MutableLiveData<DDPRollingImageBanner>()
    val rollingImageBanner = MediatorLiveData<List<RollingImageBannerItem>>().apply {
        addSource(bannerLiveData) {
            // Every new banner value starts a fresh build off the main thread; buildBannerList
            // switches back to Main itself before setting the list.
            coroutineScope.launch(Dispatchers.Default) {
                buildBannerList(this@apply, it)
            }
        }
    }

    /**
     * Both flags come from the same showButton value, so visibility and enabled state always
     * change together.
     */
    val showButtonVisibleLiveData = bannerLiveData.map { it.showButton }
    val showButtonEnabledLiveData = bannerLiveData.map { it.showButton }

    override suspend fun fetchData() {
        kotlin.runCatching {
            val isSelectedBanner = itemType == DDPComponentType.SELECTED_ROLLING_BANNER
            rollingBannerUseCase.loadBanner(getId(), isSelectedBanner)
        }.onSuccess {
            coroutineScope.launch {
                bannerLiveData.value = it
                bannerParameter.onShowDDPImageBannerListener?.onVisibilityChanged(true)
            }
        }.onFailure {
            coroutineScope.launch {
                bannerParameter.onShowDDPImageBannerListener?.onVisibilityChanged(false)
            }
            throw it
        }
    }

    private fun createBannerItem(
        index: Int, banner: DDPBanner, blurHashColor: Float
    ): RollingImageBannerItem {
        val eventObject = LogObject.Banner2(value = banner.id).createEventWithGroup(
            group = toComponentGroup(itemType),
            index = getComponentIndex()
        ).applyUbl(banner.ubl)

        // The click action and the item share this map; ITEM_IDX is the banner's position in the
        // source list.
        val logParamMap = createParamMap(
            LogParam.ITEM_IDX to index,
            LogParam.COMPONENT_IDX to getComponentIndex()
        ).apply {
            // SERVER_LOG is added only when the banner's ubl carries a server log.
            banner.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
        }

        val imageBannerItem = RollingImageBannerItem.BannerData(
            key = banner.id,
            blurHashColor = blurHashColor,
            titleFirst = banner.titleFirst.text,
            titleSecond = banner.titleSecond?.text,
            subtitle = banner.subtitle?.text,
            imageUrl = banner.image.url,
            landingUrl = banner.landingUrl,
            onPhotoClick = { landingUrl ->
                actionHandler.dispatch(
                    DDPAction.LandingAction(landingUrl, logObject = eventObject, logExtraData = logParamMap)
                )
            },
            logObject = eventObject,
            logParamMap = logParamMap,
            adjustByTabs = bannerParameter.adjustedByTabs,
            logIndex = LogIndex(getComponentIndex(), index),
            useDim = banner.useDim,
            hasCornerRadius = bannerParameter.hasCornerRadius
        )
        // Keep these branches in step with layoutResId; each item model matches one of the three
        // layouts.
        return when {
            itemType == DDPComponentType.SELECTED_ROLLING_BANNER -> {
                RollingImageBannerItem.RollingImageBannerContainer(imageBannerItem)
            }

            bannerParameter.isFullScreen || params.tab == DdpTab.TabBrowser -> {
                RollingImageBannerItem.RollingBannerItem(imageBannerItem)
            }

            else -> {
                RollingImageBannerItem.BannerItemModel(imageBannerItem)
            }
        }
    }

    private suspend fun buildBannerList(
        data: MediatorLiveData<List<RollingImageBannerItem>>,
        banner: DDPRollingImageBanner
    ) {
        // An empty banners list still produces an empty list, which is then set on the LiveData.
        val list = coroutineScope {
            banner.banners.mapIndexed { index, item ->
                val blurHashColor = async { blurHashColorExtractor.extract(item) }.await()
                createBannerItem(index, item, blurHashColor)
            }
        }
        // LiveData values are set on the main thread
        withContext(Dispatchers.Main) {
            data.value = list
        }
    }

    fun onSeeAllClick() {
        actionHandler.dispatch(
            DDPAction.SeeAll(
                compId = getId(),
                eventObject = LogObject.Button2(action = ButtonAction.SEE_ALL).createEventWithGroup(
                    group = toComponentGroup(itemType)
                ),
                null
            )
        )
    }

    /**
     * Computed once at construction from this instance.
     */
    override val groupId: String = groupKeyOfDdpComponent(this)

    override val viewType: Int get() {
        return layoutResId
    }
}

/*
 * Backs a DDP rolling image banner component: fetchData loads the banner through an injected use
 * case and publishes it to bannerLiveData, which drives the item list and the show-button state.
 * The mediator rebuilds one UI item per banner on a background dispatcher and assigns the list
 * back on the main dispatcher. The same two conditions, a selected-banner type first and then full
 * screen or the browser tab, pick both the layout resource and the item wrapper, so the two checks
 * must stay matched. Load success or failure is also reported to the optional visibility callback.
 */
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
    ) {
        /** The loading skeleton is in use for every banner (the layout's default); its state follows the load. */
        val isSkeletonVisible: Boolean = true
    }

    /**
     * Checked in order, so a SELECTED_ROLLING_BANNER always gets the selected layout even when
     * isFullScreen is true. A non-full-screen banner shown on DdpTab.TabBrowser gets the old
     * layout. Keep this in step with the when in createBannerItem.
     */
    private val layoutResId: Int =
        if (itemType == DDPComponentType.SELECTED_ROLLING_BANNER)
            R.layout.ddp_component_selected_rolling_image_banner
        else if (bannerParameter.isFullScreen || params.displayedPage == DdpTab.TabBrowser)
            R.layout.ddp_component_rolling_image_banner_old
        else R.layout.ddp_component_rolling_image_banner

    /**
     * Resolved lazily through Koin on first use, which happens in fetchData.
     */
    private val rollingBannerUseCase: GetDDPRollingImageBannerUseCase by inject()

    private val bannerLiveData = MutableLiveData<DDPRollingImageBanner>()
    /**
     * Every new banner value launches its own build, so the list is only set after the mapping
     * finishes, not as soon as the banner arrives.
     */
    val rollingImageBanner = MediatorLiveData<List<RollingImageBannerItem>>().apply {
        addSource(bannerLiveData) {
            coroutineScope.launch(Dispatchers.Default) {
                buildBannerList(this@apply, it)
            }
        }
    }

    /**
     * Both this and the enabled state below follow the same showButton flag, so they always change
     * together.
     */
    val showButtonVisibleLiveData = bannerLiveData.map { it.showButton }
    val showButtonEnabledLiveData = bannerLiveData.map { it.showButton }

    override suspend fun fetchData() {
        // Exceptions from loadBanner are caught here so the listener can be told, then rethrown in
        // onFailure so the caller still sees the failure.
        kotlin.runCatching {
            val isSelectedBanner = itemType == DDPComponentType.SELECTED_ROLLING_BANNER
            rollingBannerUseCase.loadBanner(id, isSelectedBanner)
        }.onSuccess {
            // The banner value and the true visibility callback are set inside a coroutine
            // launched on coroutineScope, not directly in fetchData.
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
        // One event object per banner is shared by the item's logObject and its click dispatch, so
        // the impression and click logs carry the same section and component index.
        val eventObject = LogObject.Banner2(value = banner.id).createEvent(
            section = itemType.toComponentGroup(),
            index = componentIndex
        ).applyUbl(banner.ubl)

        // Holds the item index and component index, plus the server log only when both ubl and its
        // serverLog are non-null.
        val logParamMap = createParamMap(
            LogParam.ITEM_IDX to index,
            LogParam.COMPONENT_IDX to componentIndex
        ).apply {
            banner.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
        }

        // imageRatio receives blurHashColor, which buildBannerList fills with the banner's
        // aspectRatio. The click handler dispatches a LandingAction with whatever landing URL the
        // item passes back.
        val imageBannerItem = RollingImageBannerItem.BannerParameter(
            id = banner.id,
            imageRatio = blurHashColor,
            firstTitle = banner.titleFirst.text,
            secondTitle = banner.titleSecond?.text,
            caption = banner.subtitle?.text,
            imageUrl = banner.image.url,
            landingUrl = banner.landingUrl,
            onClick = { landingUrl ->
                actionDispatcher.dispatch(
                    DDPAction.LandingAction(landingUrl, logObject = eventObject, logExtraData = logParamMap)
                )
            },
            logObject = eventObject,
            log = logParamMap,
            adjustedByTabs = bannerParameter.adjustedByTabs,
            logIndex = LogIndex(componentIndex, index),
            dimmed = banner.useDim,
            hasCornerRadius = bannerParameter.hasCornerRadius
        )
        return when {
            itemType == DDPComponentType.SELECTED_ROLLING_BANNER -> {
                RollingImageBannerItem.SelectedUIModel(imageBannerItem)
            }

            bannerParameter.isFullScreen || params.displayedPage == DdpTab.TabBrowser -> {
                RollingImageBannerItem.DefaultOldUIModel(imageBannerItem)
            }

            else -> {
                RollingImageBannerItem.DefaultUIModel(imageBannerItem)
            }
        }
    }

    /**
     * Items are indexed from 0 in itemList order. Every item shares one aspectRatio, and an empty
     * itemList publishes an empty list.
     */
    private suspend fun buildBannerList(
        data: MediatorLiveData<List<RollingImageBannerItem>>,
        banner: DDPRollingImageBanner
    ) {
        val list = coroutineScope {
            banner.itemList.mapIndexed { index, item ->
                val blurHashColor = banner.aspectRatio
                createBannerItem(index, item, blurHashColor)
            }
        }
        // LiveData values are set on the main thread
        withContext(Dispatchers.Main) {
            data.value = list
        }
    }

    /**
     * Builds the see-all event with the component's section only, with no index, and passes null
     * as the third SeeAll argument.
     */
    fun onSeeAllClick() {
        actionDispatcher.dispatch(
            DDPAction.SeeAll(
                compId = id,
                eventObject = LogObject.Button2(action = ButtonAction.SEE_ALL).createEvent(
                    section = itemType.toComponentGroup()
                ),
                null
            )
        )
    }

    override val groupId: String = groupKeyOfDdpComponent()

    /**
     * Returns the layout resource fixed at construction, so the view type doubles as the layout
     * id.
     */
    override val viewType: Int get() {
        return layoutResId
    }
}

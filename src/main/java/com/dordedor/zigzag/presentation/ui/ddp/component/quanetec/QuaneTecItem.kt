/*
 * Shows one banner loaded by component id. fetchData posts the repository's banner into a
 * LiveData, and bannerItem wraps that banner in the private Banner adapter for the view. The log
 * and click getters read the same stored banner each time they are called. Before the first load,
 * or until the posted value reaches the main thread, those getters see no banner, so logObject and
 * clickAction are null.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quanetec

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics.LogObject
import app.analytics.LogParam
import app.ui.BannerItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * SINGLE_BANNER: one image banner with its titles, bound by ddp_component_quanetec (variable
 * viewModel); a tap on the banner dispatches [clickAction].
 */
class QuaneTecItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    /**
     * Resolved through Koin on first use, not at construction.
     */
    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_quanetec

    /**
     * Captured once, when the item is built.
     */
    val space: DDPSpace? = spacing

    private val mutableBannerItem = MutableLiveData<DDPBanner>()

    /**
     * The loaded banner as the banner view draws it (its image and titles).
     */
    val bannerItem: LiveData<BannerItem> = mutableBannerItem.map { Banner(it) }

    /**
     * The loaded banner's impression log and its parameters; null until it is loaded.
     */
    val logObject: com.pelribex.logger.ks_log.LogObject?
        get() = mutableBannerItem.value?.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }

    /**
     * Rebuilt on every read. It pairs the component index with the banner's server log, which is
     * absent until a banner is loaded.
     */
    val logExtraData: HashMap<com.pelribex.logger.ks_log.LogExtraKey, Any>
        get() = createParamMap(
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.SERVER_LOG to mutableBannerItem.value?.ubl?.serverLog,
        )

    /**
     * The landing of the loaded banner; null until it is loaded.
     */
    val clickAction: DDPAction?
        get() {
            val banner = mutableBannerItem.value ?: return null
            // The action carries the logs as they are at the moment this getter is read, so a tap
            // is logged with those values.
            return DDPAction.LandingAction(banner.landingUrl, logObject, logExtraData)
        }

    override suspend fun fetchData() {
        // postValue hands the banner to the main thread, so bannerItem and the getters see it only
        // after that runs, not right after this returns.
        mutableBannerItem.postValue(repository.fetchQuaneTec(id).item)
    }

    /**
     * Adapts the domain banner to the BannerItem contract. It always reports itself active, never
     * selected, not done and without a badge.
     */
    private class Banner(private val banner: DDPBanner) : BannerItem {
        override val trackingId: String get() = banner.id

        override fun getPrimaryText(): TextElement = TextElement(banner.titleFirst.text)

        /**
         * The second title wins and the subtitle is the fallback. With neither, there is no
         * secondary text.
         */
        override fun getSecondaryText(): TextElement? = (banner.titleSecond ?: banner.subtitle)?.let { TextElement(it.text) }

        override fun isActive(): Boolean = true

        override fun getSelectedState(): Boolean? = null

        override fun getImage(): ImageFoundation = ImageFoundation(banner.image.url, banner.image.webpUrl)

        override fun getBadge(): TextElement? = null

        override fun isDone(): Boolean = false
    }
}

package com.dordedor.zigzag.presentation.model

import androidx.annotation.DimenRes
import app.ui.BannerItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxQuaneTec
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable

/**
 * The default bannerTapped reads getLogIndex() once, at construction, so the tap event carries
 * that log index, not one read at tap time.
 */
data class QuaneTecUIModel(
    val banner: UxQuaneTec,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    @DimenRes val sideMarginRes: Int,
    val bannerTapped: BannerTappedEvent = BannerTappedEvent.BannerTapped(
        landingUrl = banner.landingUrl,
        ubl = banner.ubl,
        logIndex = logIndexProxy.getLogIndex(),
    ),
) : ListItemModel, ComponentBindable, BannerItem {
    /**
     * Sealed with a single subtype, so a when over BannerTappedEvent needs only the BannerTapped
     * branch.
     */
    sealed class BannerTappedEvent {
        data class BannerTapped(
            val landingUrl: String,
            val ubl: UxUbl?,
            val logIndex: LogIndex,
        ) : BannerTappedEvent()
    }

    override val title = banner.titleFirst.uxCommonTextToTextElement()

    /**
     * Null when the banner has no second title, as with subtitle below.
     */
    override val titleSecond = banner.titleSecond?.uxCommonTextToTextElement()

    override val subtitle = banner.subtitle?.uxCommonTextToTextElement()

    override val image = banner.image.uxCommonImageToImageFoundation()

    override val showMoreButton = banner.showMoreButton

    /**
     * A single banner is always reported as done.
     */
    override val isDone = true

    override val dimmed = banner.dimmed

    override val trackingId = ""

    override val layoutId = R.layout.view_ux_single_banner
}

/*
 * Adapts a UxQuaneTec banner into a single-banner list item that binds to view_ux_single_banner
 * and answers the BannerItem getters. Text and image fields are converted once, when the model is
 * created, and the getters return those stored values. The default tap event takes the banner's
 * landing URL and ubl, plus the log index read from logIndexProxy at creation time.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.DimenRes
import app.ui.BannerItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.component.domain.model.UxQuaneTec
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable

data class QuaneTecUIModel(
    val banner: UxQuaneTec,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    @DimenRes val sideMarginRes: Int,
    val bannerTapped: BannerTappedEvent = BannerTappedEvent.BannerTapped(
        landingUrl = banner.landingUrl,
        ubl = banner.ubl,
        logIndex = logIndexProxy.logIndex,
    ),
) : GroupItemUiModel, ComponentBindable, BannerItem {
    sealed class BannerTappedEvent {
        data class BannerTapped(
            val landingUrl: String,
            val ubl: UxUbl?,
            val logIndex: LogIndex,
        ) : BannerTappedEvent()
    }

    val title = banner.titleFirst.uxCommonTextToTextElement()

    override fun getPrimaryText(): TextElement = title

    /**
     * The second title and the subtitle are optional and stay null when the banner has none.
     */
    val titleSecond = banner.titleSecond?.uxCommonTextToTextElement()

    override fun getSecondaryText(): TextElement? = titleSecond

    val subtitle = banner.subtitle?.uxCommonTextToTextElement()

    private val bannerImage = banner.image.uxCommonImageToImageFoundation()

    override fun getImage(): ImageFoundation = bannerImage

    val showMoreButton = banner.showMoreButton

    override fun isDone(): Boolean = true

    val dimmed = banner.dimmed

    /**
     * A dimmed banner is shown as inactive. A single banner is never selected and has no badge.
     */
    override fun isActive(): Boolean = !dimmed

    /**
     * A single banner reports no selection state.
     */
    override fun getSelectedState(): Boolean? = null

    override fun getBadge(): TextElement? = null

    override val trackingId = ""

    override val layoutId = R.layout.view_ux_single_banner
}

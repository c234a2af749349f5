/*
 * Builds the view model for one live benefit banner item from either an on-air or a scheduled
 * domain banner. Two companion factories map the banner's image, texts, landing URL and benefit
 * list into display elements. Both build the log event and log extras from the same LogIndexStore.
 * On-air items take their background from the theme color and keep the campaign key. Scheduled
 * items derive a flat color and a fading gradient from the first theme color only, and always drop
 * the campaign key.
 */
package com.dordedor.zigzag.presentation.model.live_benefit_group

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.LiveStatus
import com.dordedor.zigzag.domain.model.UxLiveBenefitGroup
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit.DDPLiveTeasingBenefitUiModel
import com.dordedor.zigzag.presentation.util.toGradientDrawable
import com.dordedor.zigzag.presentation.util.toColorInt
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import app.analytics.LogParam
import app.analytics.LogObject as UblEventFactory

/**
 * Holds ready-to-bind drawables, text elements and logging data. Either drawable may be null:
 * fromLiveOnAir always leaves gradientDrawable null, and fromScheduled leaves both null when no
 * usable first color exists.
 */
class UxLiveContentBannerItemViewModel(
    val liveStatus: LiveStatus,
    val scheduled: Boolean,
    val colorDrawable: Drawable?,
    val gradientDrawable: Drawable?,
    val mainImage: ImageFoundation,
    val titleFirstRow: TextElement?,
    val titleSecondRow: TextElement?,
    val subTitle: TextElement?,
    val landingUrl: String,
    val benefitTextList: List<DDPLiveTeasingBenefitUiModel>,
    val campaignKey: String?,
    val ubl: UxUbl?,
    override val logEvent: LogObject?,
    override val extras: HashMap<LogExtraKey, Any>?,
    override val logIndexProxy: LogIndexStore,
) : LiveBenefitBannerModel, BenefitGroupLogData {

    override val layoutId: Int = R.layout.view_ux_live_benefit_banner_content_item

    /**
     * Items from fromScheduled never satisfy this, because that factory sets campaignKey to null;
     * only LIVE items that carry a campaign key do.
     */
    val liveWithCampaign get() = liveStatus == LiveStatus.LIVE && campaignKey != null

    /** The item is on air now (not a scheduled one). */
    val isLive: Boolean get() = liveStatus == LiveStatus.LIVE

    companion object {
        /**
         * Formats a one-based position as two digits plus a dot, so list index 0 becomes "01." and
         * index 11 becomes "12."; from index 99 on, the number widens to three digits.
         */
        private const val indexFormat: String = "%02d."
        /**
         * Fraction of full opacity for the gradient's bottom color; 0.4 * 255 = 102.0, truncated
         * to alpha 102.
         */
        private const val DIM_ALPHA: Float = 0.4f

        /**
         * Maps an on-air banner with status LIVE, keeping campaignKey. The whole theme color
         * becomes colorDrawable through toGradientDrawable. Benefits are numbered in list order.
         */
        fun fromLiveOnAir(item: UxLiveBenefitGroup.UxLiveOnAirBenefitItemBanner, logIndexProxy: LogIndexStore): UxLiveContentBannerItemViewModel {
            return UxLiveContentBannerItemViewModel(
                liveStatus = LiveStatus.LIVE,
                scheduled = false,
                colorDrawable = item.themeColor.toGradientDrawable(),
                gradientDrawable = null,
                mainImage = item.mainImage.uxCommonImageToImageFoundation(),
                titleFirstRow = item.titleFirstRow?.uxCommonTextToTextElement(),
                titleSecondRow = item.titleSecondRow?.uxCommonTextToTextElement(),
                subTitle = item.subTitle?.uxCommonTextToTextElement(),
                landingUrl = item.landingUrl,
                benefitTextList = item.benefitTextList.mapIndexed { index, text ->
                    DDPLiveTeasingBenefitUiModel(
                        number = TextElement(indexFormat.format(index + 1)),
                        description = text.uxCommonTextToTextElement()
                    )
                },
                campaignKey = item.campaignKey,
                ubl = item.ubl,
                logEvent = item.ubl?.ublObject?.let { UblEventFactory.createEvent(it, logIndexProxy.logIndex.componentIndex) },
                extras = logIndexProxy.logIndex.toDataLog().apply {
                    // The server log is added only when both ubl and its serverLog are non-null;
                    // otherwise the extras hold just the log index data.
                    item.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                },
                logIndexProxy = logIndexProxy
            )
        }

        /**
         * Maps a scheduled banner with status SCHEDULED. Only the first theme color item is used,
         * and an empty color list leaves both drawables null.
         */
        fun fromScheduled(item: UxLiveBenefitGroup.UxLiveScheduledBenefitItemBanner, logIndexProxy: LogIndexStore): UxLiveContentBannerItemViewModel {
            return UxLiveContentBannerItemViewModel(
                liveStatus = LiveStatus.SCHEDULED,
                scheduled = true,
                colorDrawable = item.themeColor.colorItemList.firstOrNull()?.color?.let { createColorDrawable(it) },
                gradientDrawable =  item.themeColor.colorItemList.firstOrNull()?.color?.let { createGradientDrawable(it) },
                mainImage = item.mainImage.uxCommonImageToImageFoundation(),
                titleFirstRow = item.titleFirstRow?.uxCommonTextToTextElement(),
                titleSecondRow = item.titleSecondRow?.uxCommonTextToTextElement(),
                subTitle = item.subTitle?.uxCommonTextToTextElement(),
                landingUrl = item.landingUrl,
                benefitTextList = item.benefitTextList.mapIndexed { index, text ->
                    DDPLiveTeasingBenefitUiModel(
                        number = TextElement(indexFormat.format(index + 1)),
                        description = text.uxCommonTextToTextElement()
                    )
                },
                campaignKey = null,
                ubl = item.ubl,
                logEvent = item.ubl?.ublObject?.let { UblEventFactory.createEvent(it, logIndexProxy.logIndex.componentIndex) },
                extras = logIndexProxy.logIndex.toDataLog().apply {
                    // Same rule as the on-air path: the server log is added only when present.
                    item.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                },
                logIndexProxy = logIndexProxy
            )
        }

        // Fades from fully transparent at the top to the color at DIM_ALPHA at the bottom.
        private fun createGradientDrawable(color: UxCommonColor): GradientDrawable? {
            // A color that cannot be turned into an int yields no gradient at all, rather than a
            // transparent one.
            val colorInt = color.toColorInt() ?: return null
            // Both stops share the same RGB and differ only in alpha: 0 at the top and 102 at the
            // bottom.
            val colors = intArrayOf(
                ColorUtils.setAlphaComponent(colorInt, 0),
                ColorUtils.setAlphaComponent(colorInt, (DIM_ALPHA * 255).toInt())
            )
            // Runs the fade vertically, top to bottom, as a linear gradient.
            return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
            }
        }

        private fun createColorDrawable(color: UxCommonColor): Drawable? {
            // The early return inside the argument leaves the function with null before any
            // ColorDrawable is created.
            return ColorDrawable(color.toColorInt() ?: return null)
        }
    }
}
